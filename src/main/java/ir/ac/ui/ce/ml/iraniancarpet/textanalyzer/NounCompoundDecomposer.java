/*
 * Splits a class name into words in up to three ways: at camel-case boundaries, at hyphens,
 * underscores and spaces, and, only when neither finds a boundary, by dictionary lookup. The first
 * two write "$" markers into a copy of the name that is split at the end; the dictionary pass goes
 * to DictionaryBasedDecomposition with the untouched name.
 */
package ir.ac.ui.ce.ml.iraniancarpet.textanalyzer;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NounCompoundDecomposer {
	DictionaryBasedDecomposition dicDecomposer;
	public NounCompoundDecomposer(DictionaryBasedDecomposition dicDecomposer){
		this.dicDecomposer= dicDecomposer;
	}
	public NounCompoundDecomposer(){ 
		dicDecomposer = new DictionaryBasedDecomposition();
	}
	
	
	// word boundaries are marked with "$" and split at the end
	public String[] decompose(String nounPhrase,boolean camel,boolean hyphen,boolean dict){
		int start=0;
		String current = "";
    	if (camel){
    		// A boundary goes before a capital that follows a lower-case letter, e.g. "hasPart"
    		// gives "has$Part", or before the last capital of a run that a lower-case letter
    		// follows, e.g. "XMLParser" gives "XML$Parser".
    		for (int i=1;i<nounPhrase.length();i++){
    			// The last character is handled here and the loop ends, so the look-ahead at i+1
    			// below stays in range; a final capital after a lower-case letter is split off,
    			// e.g. "makeA" gives "make$A".
    			if (i==nounPhrase.length()-1){
    				if (nounPhrase.charAt(i)==nounPhrase.toUpperCase().charAt(i) && nounPhrase.toUpperCase().charAt(i)!= nounPhrase.toLowerCase().charAt(i)  && nounPhrase.toUpperCase().charAt(i-1)!= nounPhrase.charAt(i-1))
    					current=current+nounPhrase.substring(start, i)+"$"+nounPhrase.substring(i);
    				else
    					current=current+nounPhrase.substring(start);
    			break;	
    			}
        	// A character counts as a letter of a case only when its upper- and lower-case forms
        	// differ, so digits and symbols never form a camel boundary.
        	if (nounPhrase.charAt(i-1)==nounPhrase.toLowerCase().charAt(i-1)  && nounPhrase.toLowerCase().charAt(i-1)!=nounPhrase.toUpperCase().charAt(i-1)){
        		if (nounPhrase.charAt(i)==nounPhrase.toUpperCase().charAt(i) && nounPhrase.toUpperCase().charAt(i)!= nounPhrase.toLowerCase().charAt(i)  ){
        		 	current=current+nounPhrase.substring(start, i)+"$";
        		 	start = i;	 
        		 }
        	}
        	else{
        	if (nounPhrase.charAt(i-1)==nounPhrase.toUpperCase().charAt(i-1)  && nounPhrase.toUpperCase().charAt(i-1)!=nounPhrase.toLowerCase().charAt(i-1) ){
        		if (nounPhrase.charAt(i)==nounPhrase.toUpperCase().charAt(i)  && nounPhrase.toUpperCase().charAt(i)!=nounPhrase.toLowerCase().charAt(i) ){
        			if (nounPhrase.charAt(i+1)==nounPhrase.toLowerCase().charAt(i+1)  && nounPhrase.toLowerCase().charAt(i+1)!=nounPhrase.toUpperCase().charAt(i+1)){
        				current = current + nounPhrase.substring(start, i)+"$"+nounPhrase.substring(i, i+1);
        				start= i+1;
        			}
        		 }
        	}
        		
        	}
    	  	}	
    	  	}
    	
    	
    	// A name the camel step did not reach (one character, or camel off) is kept whole.
    	if (current.length() == 0) current = nounPhrase;
    	if (hyphen){
    	current = 	current.replace("-", "$");
    	current = 	current.replace("_", "$");
    	current = 	current.replace(" ", "$");
    	}
    	
    	// The dictionary runs only when no marker exists, so names already split by camel case or
    	// separators keep that split.
    	if (dict && current.indexOf("$")==-1){
    		ArrayList<String> d=dicDecomposer.dictionaryBasedDecompose(nounPhrase);
    		String[] result = new String[d.size()];
    		for (int i=0;i<d.size();i++)
    			result[i]=d.get(i);
    		return result;
    		
    	}
    	else{
	    	// Runs of "$" collapse to one before splitting; split drops trailing empty parts but
	    	// keeps a leading one, so "-abc" with hyphens on gives {"", "abc"}.
	    	Pattern p = Pattern.compile("\\$+");
			Matcher m = p.matcher(current);
			return m.replaceAll("\\$").split("\\$");
    	}
    	
	}
	
}
