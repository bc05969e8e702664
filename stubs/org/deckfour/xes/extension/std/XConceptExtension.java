// Stand-in for OpenXES.
package org.deckfour.xes.extension.std;

import java.util.Map;

public class XConceptExtension {

	public static XConceptExtension instance() {
		// A new object on each call; OpenXES returns a singleton.
		return new XConceptExtension();
	}

	public String extractName(Map<String, String> event) {
		return event.get("concept:name");
	}
}
