/*
 * Gson-bound data for an automaton over integer states, where a transition removes its from states
 * and adds its to states.
 */
package bravevik.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class TPA {

	public Set<Integer> initial;
	public Set<Integer> accepting;
	public List<Transition> transitions;
	public Map<String, List<Transition>> byLabel;

	public static class Transition {
		public String label;
		public Set<Integer> from;
		public Set<Integer> to;
	}
}
