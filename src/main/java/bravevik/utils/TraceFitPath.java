/*
 * Replays a trace's event names on a TPA by depth-first backtracking search;
 * ReindexParallelTranstions must run first, since fit reads byLabel.
 */
package bravevik.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.deckfour.xes.extension.std.XConceptExtension;
import org.deckfour.xes.model.XTrace;

import bravevik.model.TPA;

public class TraceFitPath {

	public static void ReindexParallelTranstions(TPA res) {
		res.byLabel = res.transitions.stream().collect(Collectors.groupingBy(t -> t.label));
	}

	public static boolean TraceFit2(TPA res, XTrace trc) {
		return fit(res, trc, 0, res.initial);
	}

	private static boolean fit(TPA res, XTrace trc, int i, Set<Integer> active) {
		// Fits only if the final active set equals accepting exactly.
		if (i == trc.size())
			return active.equals(res.accepting);
		for (TPA.Transition t : res.byLabel.getOrDefault(XConceptExtension.instance().extractName(trc.get(i)), List.of())) {
			if (active.containsAll(t.from)) {
				// Working on a copy leaves active intact for the next candidate: active {1,2},
				// from {1}, to {3} gives {2,3}.
				Set<Integer> next = new HashSet<>(active);
				next.removeAll(t.from);
				next.addAll(t.to);
				if (fit(res, trc, i + 1, next))
					return true;
			}
		}
		return false;
	}
}
