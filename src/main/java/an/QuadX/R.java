package an.QuadX;

public final class R {


    public static final class string {
        public static final int app_name=0x7f040000;
    }

    public static final class layout {

        public static final int main=0x7f030000;
    }

    public static final class id {

        public static final int bacht3=0x7f020000;
        public static final int bdel=0x7f020001;
        public static final int bdiv=0x7f020002;
        public static final int bdrei3=0x7f020003;
        public static final int beins3=0x7f020004;
        public static final int bfuenf3=0x7f020005;
        public static final int bminus3=0x7f020006;
        public static final int bneun3=0x7f020007;
        public static final int bnull3=0x7f020008;
        public static final int bpunkt3=0x7f020009;
        public static final int bsechs3=0x7f02000a;
        public static final int bsieben3=0x7f02000b;
        public static final int buttoncalc=0x7f02000c;
        public static final int bvier3=0x7f02000d;
        public static final int bzwei3=0x7f02000e;
        public static final int exitbutton=0x7f02000f;
        public static final int parama=0x7f020010;
        public static final int paramb=0x7f020011;
        public static final int paramc=0x7f020012;
        public static final int result1=0x7f020013;
        public static final int result2=0x7f020014;
        public static final int text1=0x7f020015;
        public static final int text2=0x7f020016;
        public static final int text3=0x7f020017;
        public static final int text4=0x7f020018;
        public static final int text5=0x7f020019;
        public static final int text6=0x7f02001a;
    }

    public static final class drawable {

        public static final int backt=0x7f010000;
        public static final int backt2=0x7f010001;
        public static final int buttonc=0x7f010002;
        public static final int buttonc2=0x7f010003;
        public static final int buttonc3=0x7f010004;
        public static final int buttonc4=0x7f010005;
        public static final int buttonc5=0x7f010006;
        public static final int bv=0x7f010007;
        public static final int icon2=0x7f010008;
        public static final int push_icon=0x7f010009;
        public static final int row1=0x7f01000a;
        public static final int row2=0x7f01000b;
        public static final int tedit=0x7f01000c;
        public static final int tedit2=0x7f01000d;
    }

}
