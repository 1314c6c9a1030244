/*
 * Runs an Android screen that solves a·x² + b·x + c = 0 for real coefficients typed into three
 * fields, showing two roots that may be complex. onCreate first updates a launch counter in a
 * private file, then start loads the layout, applies a bundled font and wires the buttons. The
 * keypad edits the focused coefficient field through add_string; the calculate button runs
 * berechnen, which parses each field with str_double, computes with CZahl and fills the two result
 * fields. Exit and back use zaehler and rate to offer a rating dialog once when the counter file
 * could not be read.
 */
package an.QuadX;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class StartCalculator extends Activity {
	
	TextView solution_txt;
	TextView ergebnis_txt;
	EditText param_a_txt;
	EditText param_b_txt;
	EditText param_c_txt;
	Button calc_button;
	Button back_button;
	Button exit_button;
	Typeface tf;
	/**
	 * Set once the rating dialog has been shown, so a later exit finishes instead of asking again.
	 */
	Boolean rate = false;
    /**
     * Launch count as text; it keeps its initial empty value only when reading the counter file
     * failed, which is what the exit logic tests.
     */
    String zaehler = "";
    static long lastAdTime;

    

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    Log.i("TRANSAPP", "AD TIME DIFF"+(System.currentTimeMillis() - lastAdTime));
	    // The timestamp is refreshed only when more than 60000 ms have passed since the previous
	    // refresh; being static, it outlives one activity instance.
	    if((System.currentTimeMillis() - lastAdTime)>60000){
	      lastAdTime = System.currentTimeMillis();
	      
	    }
	    // Any failure of the counter update, such as parseInt on a null or non-numeric line, is
	    // dropped so the screen still starts.
	    try {
			zugriff_zaehler();	} catch (Exception e) {  }
	    
	    start();

	}

	/**
	 * If the counter file cannot be opened, "1" is written and zaehler stays empty, so the
	 * increment step is skipped; otherwise the read value is incremented and written back, e.g.
	 * "4" becomes "5".
	 */
	public void zugriff_zaehler() {
	    
	    
	    
	    try {
	    	FileInputStream  fIn = openFileInput("quad_count");
	        BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn)); 
	        zaehler = myReader.readLine();
	        myReader.close();
	        } catch (Exception e) {
	          
	        	String DATEN = "1";
	    		
	    		try {
	        		FileOutputStream fOut = openFileOutput("quad_count",MODE_PRIVATE);
	           		OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	        		osw.write(DATEN);
	        		osw.flush();
	        		osw.close();
	        		} catch (Exception ex) { ex.printStackTrace(); }
	        	
	          }
	        
	        if((zaehler != "") &&(Integer.parseInt(zaehler) > -1) ) {
	          int counterI = Integer.parseInt(zaehler);
	          counterI++;
	          zaehler = counterI+"";
	          
	          String DATEN = zaehler;
			    
			    try {
			    FileOutputStream fOut = openFileOutput("quad_count",MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write(DATEN);
				osw.flush();
				osw.close();
				} catch (Exception e) { e.printStackTrace(); }
	        }
	       
	}
	
	
	
	
	
	
	
	
	
	
	
	public void start(){

		// The layout must be set before the findViewById calls below, which would otherwise find
		// no views.
		setContentView(R.layout.main);

		tf=Typeface.createFromAsset(this.getAssets(),"fonts/DidactGothic.ttf");
		
		((TextView)findViewById(R.id.text1)).setTypeface(tf);
		((TextView)findViewById(R.id.text2)).setTypeface(tf);
		((TextView)findViewById(R.id.text3)).setTypeface(tf);
		((TextView)findViewById(R.id.text4)).setTypeface(tf);
		((TextView)findViewById(R.id.text5)).setTypeface(tf);
		((TextView)findViewById(R.id.text6)).setTypeface(tf);
		
		((EditText)findViewById(R.id.parama)).setTypeface(tf);
		((EditText)findViewById(R.id.paramb)).setTypeface(tf);
		((EditText)findViewById(R.id.paramc)).setTypeface(tf);
		((EditText)findViewById(R.id.result1)).setTypeface(tf);
		((EditText)findViewById(R.id.result2)).setTypeface(tf);
		
		
		calc_button = (Button)findViewById(R.id.buttoncalc);
		exit_button = (Button)findViewById(R.id.exitbutton);
		param_a_txt =(EditText) findViewById(R.id.parama);
		param_b_txt =(EditText) findViewById(R.id.paramb);
		param_c_txt =(EditText) findViewById(R.id.paramc);
		
		// A signed decimal keyboard.
		param_a_txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		param_b_txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		param_c_txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		
		// Shows the rating prompt only if the counter read failed and the prompt has not yet
		// appeared; in every other case the screen closes.
		exit_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(zaehler=="") {
					if(rate==false) showRateAlert();
					else finish();
				} else finish();
			}
		});
		
		// A malformed entry or fraction throws during parsing, and the error dialog appears
		// instead of a crash.
		calc_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					try{
							berechnen();
					}
					catch(Exception ex){
						showErrorAlert();						
					}
			}
		});
		
		
		// Each keypad button inserts its single character at the cursor of the focused field; the
		// delete button passes "del".
		Button beins3 = (Button) findViewById(R.id.beins3);
		beins3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("1");
			}
		});
		
		Button bzwei3 = (Button) findViewById(R.id.bzwei3);
		bzwei3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("2");
			}
		});
		
		
		Button bdrei3 = (Button) findViewById(R.id.bdrei3);
		bdrei3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("3");
			}
		});
		
		Button bvier3 = (Button) findViewById(R.id.bvier3);
		bvier3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("4");
			}
		});
		
		Button bfuenf3 = (Button) findViewById(R.id.bfuenf3);
		bfuenf3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("5");
			}
		});
		
		Button bsechs3 = (Button) findViewById(R.id.bsechs3);
		bsechs3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("6");
			}
		});
		
		Button bsieben3 = (Button) findViewById(R.id.bsieben3);
		bsieben3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("7");
			}
		});
		
		Button bacht3 = (Button) findViewById(R.id.bacht3);
		bacht3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("8");
			}
		});
		
		Button bneun3 = (Button) findViewById(R.id.bneun3);
		bneun3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("9");
			}
		});
		
		Button bdiv = (Button) findViewById(R.id.bdiv);
		bdiv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("/");
			}
		});
		
		Button bnull3 = (Button) findViewById(R.id.bnull3);
		bnull3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("0");
			}
		});
		
		Button bpunkt3 = (Button) findViewById(R.id.bpunkt3);
		bpunkt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string(".");
			}
		});
		
		Button bminus3 = (Button) findViewById(R.id.bminus3);
		bminus3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("-");
			}
		});
		
		Button bdel = (Button) findViewById(R.id.bdel);
		bdel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("del");
			}
		});
		
	}
	
	
	
	
	/**
	 * Empty fields count as 0. The linear branch is chosen by the literal text "0", not by the
	 * parsed value.
	 * A value that parses to 0, such as "0.0", is first set to "0".
	 */
	public void berechnen(){
		CZahl a;
		CZahl b;
		CZahl c;
		String param_a = param_a_txt.getText().toString();
		String param_b = param_b_txt.getText().toString();
		String param_c = param_c_txt.getText().toString();
		if(param_a.equals("")) param_a = "0";
		if(param_b.equals("")) param_b = "0";
		if(param_c.equals("")) param_c = "0";
		// c needs no such step, since only a and b choose a branch.
		if(str_double(param_a) == 0) param_a = "0";
		if(str_double(param_b) == 0) param_b = "0";
		
		a = new CZahl(str_double(param_a));
		b = new CZahl(str_double(param_b));
		c = new CZahl(str_double(param_c));
		
		CZahl z = new CZahl(4);
		z = z.negativ();
		CZahl two = new CZahl(2);
		
		CZahl ergebnis = new CZahl();
		CZahl ergebnis2 = new CZahl();
		CZahl linear = new CZahl();
		CZahl linear2 = new CZahl(0);
		
		CZahl minusB = b.negativ();
		CZahl minusC = c.negativ();

		
//Если а = 0 - надо линейное уравнение решить

		if(param_a.equals("0")){
			// With b ≠ 0 the single root −c/b fills both fields, e.g. b = 2, c = 4 gives -2.0;
			// with b = 0 too, −c is shown.
			if(!param_b.equals("0")){
					linear = CZahl.dividieren(minusC, b);
					linear2 = CZahl.dividieren(minusC, b);
			}
			else {
				linear = minusC;
				linear2 = minusC;
			}				
		}
		
//если а не равно 0 - надо квадратное уравнение решить

		else {
			
			// Both roots follow (−b ± √(b² − 4ac)) / 2a, the two square-root methods supplying ±.
			// For a = 1, b = 0, c = 4 the discriminant is −16 and the fields show 2.0i and -2.0i.
			ergebnis = b.multiplizieren(b);
			
			ergebnis = CZahl.addieren(ergebnis, CZahl.multiplizieren(CZahl.multiplizieren(z, a), c));
			ergebnis = ergebnis.wurzel1();
			ergebnis = CZahl.addieren(minusB, ergebnis);
			ergebnis = CZahl.dividieren(ergebnis, two.multiplizieren(a));
			
			ergebnis2 = b.multiplizieren(b);
			ergebnis2 = CZahl.addieren(ergebnis2, CZahl.multiplizieren(CZahl.multiplizieren(z, a), c));
			ergebnis2 = ergebnis2.wurzel2();
			ergebnis2 = CZahl.addieren(minusB, ergebnis2);
			ergebnis2 = CZahl.dividieren(ergebnis2, two.multiplizieren(a));
		}
		
		if(param_a.equals("0")) {
 			((EditText)findViewById(R.id.result1)).setText(linear+"");
 			((EditText)findViewById(R.id.result2)).setText(linear2+"");
		} else {
			((EditText)findViewById(R.id.result1)).setText(ergebnis+"");
			((EditText)findViewById(R.id.result2)).setText(ergebnis2+"");
		}
		
	}
	
	
	
	
	
	/**
	 * Without a focused coefficient field the text goes into field a; a negative selection start,
	 * meaning no cursor, counts as the end of the text.
	 */
	public void add_string(String s){
		
		
		
		
		EditText et;
		
		et = (EditText) findViewById(R.id.parama);
				
		if(((EditText)findViewById(R.id.parama)).hasFocus()){
			et = (EditText) findViewById(R.id.parama);
		} else if(((EditText)findViewById(R.id.paramb)).hasFocus()) {
			et = (EditText) findViewById(R.id.paramb);
		} else if(((EditText)findViewById(R.id.paramc)).hasFocus()){
			et = (EditText) findViewById(R.id.paramc);
		} 
		
		
		int i = et.getSelectionStart();
		if(i < 0) {
			i = et.getText().toString().length();
		}
		
		if(s != "del") {
		String string1 = et.getText().toString();
		// Inserts at the selection start without replacing a selected range, then moves the cursor
		// one place on, matching the one-character keypad strings.
		string1 = string1.substring(0,i) + s +string1.substring(i, string1.length());
		
		et.setText(string1);
		
		i=i+1;
		et.setSelection(i);
		} else {
		String string1 = et.getText().toString();
		// Removes the character before the cursor; at position 0 both slices meet and the text is
		// unchanged.
		string1 = string1.substring(0,Math.max((i-1), 0)) +string1.substring(i, string1.length());
		et.setText(string1);

		et.setSelection(Math.max((i-1), 0));
		
		}
		
	
		
	}

	
	/**
	 * Accepts a decimal with dot or comma, or a fraction "p/q": "1,5" gives 1.5, "3/4" gives 0.75.
	 * Only the first two parts are used, so "1/2/3" gives 0.5; "4/" loses its empty second part in
	 * split and throws, and "1/0" gives Infinity.
	 */
	public double str_double(String str){
		
		if(str.length()==0) str="0";
		
		double dr=new Double(0);
		
		if(str.contains("/"))
		{
			String[] s =str.split("[/]");
			double f1=Double.parseDouble(s[0].replaceAll(",","."));
			double f2=Double.parseDouble(s[1].replaceAll(",","."));
			 dr=f1/f2;
		}
		else dr=Double.parseDouble(str.replaceAll(",","."));
		return dr;
	}
	
	@Override
	public void onBackPressed(){
		if(zaehler=="") {
			if(rate==false) showRateAlert();
			else finish();
		} else finish();
	}
	
/**
 * Marks rate before showing, so the prompt is offered once per activity instance. YES opens this
 * package's store page, dropping the exception if no app handles the link and leaving the screen
 * open; NO closes the screen.
 */
public void showRateAlert(){
	
	rate = true;
	
	AlertDialog.Builder alert = new AlertDialog.Builder(this);
	
	  alert.setTitle("Rate this App!");
	  alert.setMessage("Please Rate this App.");

	  alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	  public void onClick(DialogInterface dialog,int id) {
	  try{
		  Intent i = new Intent(Intent.ACTION_VIEW);
		  i.setData(Uri.parse("market://details?id=an.QuadX"));
		  startActivity(i);
	  }catch(Exception ext){
		  
	  }
	  
	  }
	  });

	  alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
	  public void onClick(DialogInterface dialog,int id) {
	    
		  finish();
	  
	  }
	  });
	  
	  alert.setIcon(R.drawable.icon2);
	  alert.show();

}
		public void showErrorAlert(){
			
			// The OK handler is empty; the dialog closes by itself and the fields keep their text
			// for correction.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			 
			  alertDialog.setTitle("Error");
			  alertDialog.setMessage("Value is not correct");


			  alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int which) {
			  
			  
			  }
			  });
			  alertDialog.setIcon(R.drawable.icon2);
			  alertDialog.show();
			
					}
	

	
}
