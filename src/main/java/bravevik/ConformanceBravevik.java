/*
 * Checks each trace of an XES event log against a model loaded from JSON. It writes the per-trace
 * results and the accepted fraction to files next to the running jar. main loads both inputs,
 * calls conformance, and then writes two files: a uniquely named CSV of trace name and 0/1 flag,
 * and a fixed-name text file holding the fraction, which each run overwrites.
 */
package bravevik;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.CodeSource;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.deckfour.xes.in.XParser;
import org.deckfour.xes.in.XesXmlParser;
import org.deckfour.xes.model.XLog;
import org.deckfour.xes.model.XTrace;

import bravevik.graphviz.exporter.TPAToJSON;
import bravevik.model.TPA;
import bravevik.utils.TraceFitPath;

public class ConformanceBravevik {

	public static void main(String args[]) throws IOException, Exception {
		String inputFile = args[0]; // JSON file
		String testFile = args[1];

		CodeSource codeSource = ConformanceBravevik.class.getProtectionDomain().getCodeSource();
		// The jar's location decides the directory where both output files are written.
		File jarFile = new File(codeSource.getLocation().toURI().getPath());

		TPA res = TPAToJSON.JSONToTPA(inputFile);

		XParser parser = new XesXmlParser();
		// Only the first log returned by the parser is checked.
		XLog testlog = parser.parse(new File(testFile)).get(0);

		Object[] resultconformance = conformance(res, testlog);
		@SuppressWarnings("unchecked")
		Map<String, Integer> output = (Map<String, Integer>) resultconformance[0];
		String ccvalue = (String) resultconformance[1];

		File file = new File(
				jarFile.getParentFile().getPath() + "/accepted_traces_bravevik_" + UUID.randomUUID() + ".csv");
		File file2 = new File(jarFile.getParentFile().getPath() + "/paliacc.txt");

		try {
			BufferedWriter bf = new BufferedWriter(new FileWriter(file));
			BufferedWriter bf2 = new BufferedWriter(new FileWriter(file2));

			for (Map.Entry<String, Integer> entry : output.entrySet()) {
				bf.write(entry.getKey() + ',' + entry.getValue());

				bf.newLine();
			}
			bf.flush();
			bf2.write(ccvalue);
			bf2.close();
			bf.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Object[] conformance(TPA res, XLog testlog) {
		// The model is reindexed once, in place, before any trace is fitted.
		TraceFitPath.ReindexParallelTranstions(res);
		Map<String, Integer> output = new HashMap<>();
		int totalTraces = 0;
		int acceptingTraces = 0;
		
		// With an empty log the fraction is 0.0/0, which becomes "NaN". With 3 of 4 traces
		// accepted, it is "0.75".
		for (XTrace trc : testlog) {
			totalTraces++;
			if (TraceFitPath.TraceFit2(res, trc)) {
				acceptingTraces++;
				// Results are keyed by trace name, so when two traces share a name the later flag
				// wins, though both are still counted.
				output.put(trc.getAttributes().get("concept:name").toString(), 1);
			} else {
				output.put(trc.getAttributes().get("concept:name").toString(), 0);
			}

		}
		// Fraction of traces accepted by the model
		return new Object[] { output, Double.toString((double) acceptingTraces / totalTraces) };
	}
}
