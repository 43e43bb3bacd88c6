package ir.ac.ui.ce.ml.iraniancarpet;

public class Main {
	 public static void main (String args[]){
		 
		 // The second argument is the file that gets opened. The first is the base URI used while
		 // reading it.
		 ConceptExtractor ce = new ConceptExtractor("http://matchinglab.example/t1.owl","file://E:/thesis work/ontologies/upper ontology/sumo/SUMO.owl");
		 ce.populate();
		 ce.extract();
		 ce.posAnalysis(true);
	 }
}
