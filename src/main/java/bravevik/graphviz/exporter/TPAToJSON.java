/*
 * Loads a TPA by reading the whole file as one string and binding its JSON with Gson.
 */
package bravevik.graphviz.exporter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import bravevik.model.TPA;

public class TPAToJSON {

	public static TPA JSONToTPA(String inputFile) throws IOException {
		return new Gson().fromJson(Files.readString(Path.of(inputFile)), TPA.class);
	}
}
