/*
 * Loads an English word list from a file into a case-insensitive Lucene character set that serves
 * as the dictionary for compound splitting; getDic returns null until loadDic has run.
 */
package ir.ac.ui.ce.ml.iraniancarpet.textanalyzer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.lucene.analysis.CharArraySet;

public class WordList {
	
	
	/**
	 * Index 0 is always used, since selectedDic is never changed.
	 */
	private String[] wls = {"resources/ispell-enwl-3.1.20","resources/en_US_seperated.txt"};
	private int selectedDic = 0;
	CharArraySet dic;
	
	// the word list file holds a single line of "$"-separated words
	public String loadFile(String fileName) {
		if (fileName == null || fileName == "") throw new IllegalArgumentException();
		try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
			// An empty or unreadable file is reported on standard output and yields null.
			if (!in.ready()) throw new IOException();
			// Only the first line is read, so words on later lines are not loaded.
			return in.readLine();

		} catch (IOException e) {
		System.out.println(e);
		}
		return null;		
		
	}

	
	
	public CharArraySet getDic() {
		return dic;
	}
	public void loadDic(){
		
		String dictxt = this.loadFile(wls[this.selectedDic]);
		// a list that cannot be read gives an empty dictionary
		if (dictxt == null) dictxt = "";

	    StringTokenizer st = new StringTokenizer(dictxt, "$"); 
	    // Sized by the token count; the true argument makes lookups ignore case.
	    this.dic = new CharArraySet(st.countTokens(), true);
	    String s;
	    while (st.hasMoreTokens()) {
	      
	       s=st.nextToken();
	       // One-letter words are skipped, so no one-letter part can come from this dictionary.
	       if (s.length()>=2)
	     	 this.dic.add(s);
	   
	    }
	    
	}

    public static void main(String[] args){
    	WordList wd = new WordList();
    	wd.loadDic();
    	
	    for (int i=0;i<wd.getDic().size();i++){
	    	
	    }
    }
}
