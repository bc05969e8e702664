// Stand-in for OpenXES.
package org.deckfour.xes.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XTrace extends ArrayList<Map<String, String>> {

	/**
	 * A plain string map; OpenXES trace attributes are typed XAttribute objects.
	 */
	private final Map<String, String> attributes = new HashMap<>();

	public Map<String, String> getAttributes() {
		return attributes;
	}
}
