/*
 * Groups part-of-speech-tagged phrases by their tag sequence, counting each sequence and keeping
 * its phrases. A phrase is a space-separated list of word/TAG tokens; extractedPattern turns it
 * into a key such as "<JJ> <NN> <NN>", addTaggedNounPhrase files the phrase under that key, and
 * printAllPatterns reports each key with its count.
 */
package ir.ac.ui.ce.ml.iraniancarpet.nounpattern;

import java.util.HashMap;
import java.util.StringTokenizer;

public class NounPattern {
	HashMap<String,PatternStore> patterns;

	public NounPattern(){
		patterns = new HashMap<String,PatternStore>();
	}
	/**
	 * Every token must contain a "/" or the index [1] throws; a trailing space is ignored, e.g.
	 * "refrigerated/JJ cargo/NN ship/NN " gives "<JJ> <NN> <NN>".
	 */
	public static String extractedPattern(String s){
		StringBuffer sb = new StringBuffer();
		StringTokenizer st = new StringTokenizer(s," ");
		while (st.hasMoreTokens()){
			sb.append("<"+st.nextToken().split("/")[1].trim()+"> ");
		}
		return sb.toString().trim();
	}
	public static String removePattern(String s){
		StringBuffer sb = new StringBuffer();
		StringTokenizer st = new StringTokenizer(s," ");
		while (st.hasMoreTokens()){
			sb.append(st.nextToken().split("/")[0].trim()+" ");
		}
		return sb.toString().trim();
	}
	/**
	 * Count and list grow together, so a pattern's count always equals the size of its list.
	 */
	public void addTaggedNounPhrase(String p){
		 String ep = extractedPattern(p);
		 if (patterns.containsKey(ep)){
			 PatternStore ps = patterns.get(ep);
			 ps.setCount(ps.getCount()+1);
			 ps.getList().add(p);
		 }
		 else{
			 PatternStore ps = new  PatternStore();
			 ps.getList().add(p);
			 ps.setCount(1);
			 patterns.put(ep, ps);
		 }
	}
	
	public void printAllPatterns(boolean showInstances){
		
		// Keys come in HashMap iteration order, so patterns print in no set order.
		for (Object o:patterns.keySet().toArray()){
			System.out.printf("\n%-30s , %d : \n",o, patterns.get(o).getCount());
			if(showInstances)
			 System.out.print(patterns.get(o));
		}
	}
	public static void main(String[] args){
		// Ten of the fourteen phrases share <JJ> <NN> <NN>; each of the other four forms a pattern
		// of its own with count 1.
		NounPattern np= new NounPattern();
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/N ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/N ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NNN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NNN ");
		np.printAllPatterns(true);
	}
}
