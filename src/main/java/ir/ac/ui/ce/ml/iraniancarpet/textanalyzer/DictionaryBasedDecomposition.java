/*
 * Splits a string with no spaces into dictionary words by taking the longest dictionary prefix
 * each time and backtracking when the remainder cannot be split. The dictionary is either supplied
 * or loaded from WordList; when no split covers the whole string, the string comes back as its
 * only part.
 */
package ir.ac.ui.ce.ml.iraniancarpet.textanalyzer;

import java.util.ArrayList;
import java.util.Stack;

import org.apache.lucene.analysis.CharArraySet;

public class DictionaryBasedDecomposition {
	CharArraySet dict;
	public DictionaryBasedDecomposition(CharArraySet dict){
		this.dict=dict;
	}
	public DictionaryBasedDecomposition(){
		WordList wd = new WordList();
    	wd.loadDic();
    	this.dict=wd.getDic();
	}
    // longest dictionary prefix of s that is not banned, or null
    private String findBiggestSubword(String s,CharArraySet banned){
    	String w = null;
    	// Every prefix length is checked and the last hit kept, so the longest prefix wins.
    	for (int i= 1 ;i<=s.length();i++){
    		String ss = s.substring(0,i);
    		if (this.dict.contains(ss) && !banned.contains(ss)) 
    			w=ss;
    	}
    return w;
    }
    
    // greedy split into dictionary words, backtracking by banning the last extracted word
    public ArrayList<String> dictionaryBasedDecompose(String np){
    	ArrayList<String> decomposed = new ArrayList<String>();
    	// Bans are never cleared, so a word banned at one position is also refused at later
    	// positions; each ban removes a choice, which bounds the backtracking.
    	CharArraySet banned = new CharArraySet(5, true);
    	Stack<String> extractedList = new Stack<String>();
    	StringBuffer npp = new StringBuffer(np);
    	while (npp.length()!=0){
    		String w = this.findBiggestSubword(npp.toString(),banned);
    		// E.g. with words a, ab and bc, "abc" first takes "ab", finds nothing for "c", bans
    		// "ab" and puts it back, then takes "a" and "bc".
    		if (w==null){
    			if (extractedList.isEmpty()){
    				decomposed.add(np);
    				return decomposed;
    			}
    			else{
    				String lastExtracted =  extractedList.pop();
    				banned.add(lastExtracted);
    				npp.insert(0, lastExtracted);
    			}
    		}
    		else{
    			extractedList.add(w);
    			
    			npp.delete(0, w.length());
    		}
    	}
    	// Popping yields the words in reverse, so each goes to the front to restore reading order;
    	// an empty input returns an empty list.
    	while (!extractedList.isEmpty())
    		decomposed.add(0,extractedList.pop());
    	return decomposed;	
    }
    
    public static void main(String[] args){
    	DictionaryBasedDecomposition dbd = new DictionaryBasedDecomposition(); 
    	String[] s = {"iraniancarpet","spacetime","anorderofmagnitudefaster","Richardshasthesnowballcodegeneratortoproduce","caseyouhavetheplugininstalled","commandlineargumentarespecifiedthenusethose"};
    	for (int c =0;c<s.length;c++){
    		System.out.println("------------------");
    		System.out.println(s[c]);
    		System.out.println("..................");
    	ArrayList<String> result = dbd.dictionaryBasedDecompose(s[c]);
    	for (String st:result)
    		System.out.println(st);
    	}
       
    }
}
