package ir.ac.ui.ce.ml.iraniancarpet.nounpattern;

import java.util.ArrayList;

/**
 * The tagged phrases of one tag pattern, in the order added, and their count.
 */
public class PatternStore {
	int count;
	ArrayList<String> list = new ArrayList<String>();

	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public ArrayList<String> getList() {
		return list;
	}
	/**
	 * One phrase a line, words only: the pattern line printed above already shows the tags.
	 */
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		for (String s:list)
			sb.append(NounPattern.removePattern(s)+"\n");
		return sb.toString();
	}
}
