/*
 * Models a complex number as two doubles and supplies what solving a quadratic equation needs:
 * product, quotient, sum, negation, modulus, argument and two square roots. Most results are new
 * objects rounded to three decimals, so residues such as 1.2e-16 become exactly 0 and toString and
 * isReal see a clean real or imaginary number. The square roots go through polar form, taking
 * modulus and argument from getBetrag and getPolarArg.
 */
package an.QuadX;

public class CZahl {
	
	
	double re;
	double im;

	
	CZahl(){
		re = 0;
		im = 0;
	}
	CZahl(double r, double i){
		re = r;
		im = i;
    }
	CZahl(double r){
		re = r;
		im = 0;
    }

	
	
    public double getRe(){
    	return re;
    }
    
    public double getIm(){
    	return im;
    }
    
    public void setRe(double d) {
    	re = d;
    }
    
    public void setIm(double d) {
    	im = d;
    }
    
    
    
    /**
     * Uses (a+bi)(c+di) = (ac−bd) + (ad+bc)i; e.g. (1+2i)(3+4i) gives −5+10i.
     */
    public CZahl multiplizieren(CZahl other) {
    	CZahl ret = new CZahl();
    	ret.setRe((re)*(other.getRe())-(im)*(other.getIm()));
    	ret.setIm((re)*(other.getIm())+(im)*(other.getRe()));
    	// Rounds to three decimals by scaling by 1000, rounding to a long and scaling back, e.g.
    	// 1.66666 becomes 1.667; Math.round turns NaN into 0 and clamps values beyond the long
    	// range.
    	ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
    	ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
    	return ret;
    }
    
 /**
  * Multiplies by the divisor's conjugate and divides by its squared modulus, e.g. (1+2i)/(3+4i)
  * gives (3+8)/25 = 0.44 and (6−4)/25 = 0.08; a zero divisor makes that denominator 0.
  */
 public CZahl dividieren(CZahl other) {
	 CZahl ret = new CZahl();
	 	ret.setRe(((re)*(other.getRe())+(im)*(other.getIm()))/(Math.pow((other.getIm()),2)+Math.pow((other.getRe()),2)));
	 	ret.setIm(((im)*(other.getRe())-(re)*(other.getIm()))/(Math.pow((other.getIm()),2)+Math.pow((other.getRe()),2)));
	 	ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
	 	ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
 		return ret;
 }
    
 public static CZahl dividieren(CZahl erste, CZahl zweite) {
	 CZahl ret = new CZahl();
	 ret.setRe(((erste.getRe())*(zweite.getRe())+(erste.getIm())*(zweite.getIm()))/(Math.pow((zweite.getIm()),2)+Math.pow((zweite.getRe()),2)));
	 ret.setIm(((erste.getIm())*(zweite.getRe())-(erste.getRe())*(zweite.getIm()))/(Math.pow((zweite.getIm()),2)+Math.pow((zweite.getRe()),2)));
	 ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
	 ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
	 return ret;
}
    
    
    
    public static CZahl multiplizieren(CZahl erste, CZahl zweite) {
    	CZahl ret = new CZahl();
    	ret.setRe((erste.getRe())*(zweite.getRe())-(erste.getIm())*(zweite.getIm()));
    	ret.setIm((erste.getRe())*(zweite.getIm())+(erste.getIm())*(zweite.getRe()));
    	ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
    	ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
    	return ret;
    }
    
    public static CZahl addieren(CZahl erste, CZahl zweite) {
    	CZahl ret = new CZahl();
    	ret.setRe((erste.getRe())+(zweite.getRe()));
    	ret.setIm((erste.getIm())+(zweite.getIm()));
    	ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
    	ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
    	return ret;
    }
    
    
    public CZahl negativ() {
    	CZahl ret = new CZahl();
    	ret.setRe(-(re));
    	ret.setIm(-(im));
    	return ret;
    }
    
 	public static double getBetrag(CZahl a){
 		return Math.sqrt(Math.pow((a.im),2)+Math.pow((a.re),2));
     }
    
    public double getBetrag(){
    	return Math.sqrt(Math.pow((this.im),2)+Math.pow((this.re),2));
    }

    
    
    /**
     * Corrects atan(im/re) per quadrant to give an angle in (−π, π]: for −1+i, atan(−1) = −π/4
     * plus π gives 3π/4; the origin gives 0.
     */
    public static double getPolarArg(CZahl a){
    	    	
    	if(a.getRe()>0) return Math.atan(a.getIm()/a.getRe());
    	else if((a.getRe()<0)&&(a.getIm()>=0)) return Math.atan(a.getIm()/a.getRe())+Math.PI;
    	else if((a.getRe()<0)&&(a.getIm()<0)) return Math.atan(a.getIm()/a.getRe())-Math.PI;
    	else if((a.getRe()==0)&&(a.getIm()>0)) return Math.PI/2;
    	else if((a.getRe()==0)&&(a.getIm()<0)) return -Math.PI/2;
    	else return 0;
    }
    
    
    public double getPolarArg(){
    	if(re>0) return Math.atan(im/re);
    	else if((re<0)&&(im>=0)) return Math.atan(im/re)+Math.PI;
    	else if((re<0)&&(im<0)) return Math.atan(im/re)-Math.PI;
    	else if((re==0)&&(im>0)) return Math.PI/2;
    	else if((re==0)&&(im<0)) return -Math.PI/2;
    	else return 0;
        }
    
    
    /**
     * Principal root √|z|·(cos θ/2, sin θ/2): for −4, θ = π gives about (1.2e−16, 2), which
     * rounding turns into exactly 2i.
     */
    public CZahl wurzel1() {
    	CZahl ret = new CZahl();
    	double teil = (this.getPolarArg())*0.5;
        ret.setRe((Math.sqrt(this.getBetrag()))*Math.cos(teil));
        ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
        ret.setIm((Math.sqrt(this.getBetrag()))*Math.sin(teil));
        ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
        return ret;
    }
    
    /**
     * Adding 2π to the argument turns the half-angle by π, so this is the negative of wurzel1, −2i
     * for −4; the pair supplies the ± of the quadratic formula.
     */
    public CZahl wurzel2() {
    	CZahl ret = new CZahl();
    	double teil = (this.getPolarArg()+2*Math.PI)*0.5;
        ret.setRe((Math.sqrt(this.getBetrag()))*Math.cos(teil));
        ret.setRe(((double)Math.round((ret.getRe())*1000))/1000);
        ret.setIm((Math.sqrt(this.getBetrag()))*Math.sin(teil));
        ret.setIm(((double)Math.round((ret.getIm())*1000))/1000);
        return ret;
    }
    
    
    
    
    public Boolean isReal() {
    	if (this.im == 0) return true;
    	else return false;
    }

	@Override
	public String toString() {
    	
		// A negative imaginary part's own minus sign separates the terms, e.g. (1, −2) prints
		// "1.0-2.0i"; a zero real part is omitted, and a zero imaginary part prints only the real
		// part.
		if(this.im<0) {
			if(this.re!=0) return this.re+""+this.im+"i";
			else return this.im+"i";
    	} else if(this.im>0) {
			if(this.re!=0) return this.re+"+"+this.im+"i";
			else return this.im+"i";
		} else return this.re+"";

    	
	}
	
}
