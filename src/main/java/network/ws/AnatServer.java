/*
 * Publishes a SOAP web service that reads tab-separated edge files from a local networks folder
 * and computes subnetworks from them. Each calculate method runs to completion, passes its kept
 * edges to store, and returns the new session id. Clients then fetch the stored graph with
 * getResult or discard it with cancel. Results stay in the shared sessions map until cancelled.
 */
package network.ws;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import network.*;

@WebService(endpointInterface = "network.ws.AnatServerIfc")
public class AnatServer implements AnatServerIfc {

	/**
	 * Hashtable synchronizes each put, get and remove across concurrent requests.
	 */
	private final Map<String, AnatNetworkGraph> sessions = new Hashtable<>();

	public static void main(String[] args) {
		Endpoint.publish("http://localhost:8080/anat", new AnatServer());
	}

	public NetworksConfigurationInfo getAvailableNetworks() {
		var info = new NetworksConfigurationInfo();
		info.networks = new File("networks/edges").list();
		return info;
	}

	public String getXref(String baseNetworkName) {
		return read("xref", baseNetworkName);
	}

	public String[] getReferenceSet(String networkName) {
		// Splitting on both tabs and line breaks yields every node name; for example, edges A\tB
		// and B\tD give A, B, D.
		return Stream.of(read("edges", networkName).split("\t|\\R")).distinct().sorted().toArray(String[]::new);
	}

	public String calculateNeighboursSubNetwork(NeighboursAlgorithmParams neighbourParams) {
		return filter(neighbourParams.baseNetworkName, neighbourParams.nodes, 1);
	}

	public String calculateProjectionSubNetwork(ProjectionAnalysisAlgorithmParams projectionParams) {
		return filter(projectionParams.baseNetworkName, projectionParams.nodes, 2);
	}

	public String calculateShortestPathsSubNetwork(ShortestPathsAlgorithmParams shortestPathsParams) {
		return paths(shortestPathsParams.baseNetworkName, shortestPathsParams.targets, shortestPathsParams.sources);
	}

	public String calculateExplanatorySubNetwork(ExplanatoryPathwaysAlgorithmParams explanatoryParameters) {
		return paths(explanatoryParameters.baseNetworkName, explanatoryParameters.terminals, explanatoryParameters.anchor);
	}

	public AnatNetworkGraph getResult(String sessionId) {
		return sessions.get(sessionId);
	}

	public boolean cancel(String cancelId) {
		return sessions.remove(cancelId) != null;
	}

	/**
	 * Keeps edge lines with at least ends fields in nodes: 1 for neighbours, 2 for projection.
	 * With nodes {A,B,D}, A\tB counts 2 and is kept, while C\tD counts 1 and is dropped.
	 */
	private String filter(String network, String[] nodes, int ends) {
		return store(Stream.of(read("edges", network).split("\\R")).filter(edge -> Stream.of(edge.split("\t")).filter(List.of(nodes)::contains).count() >= ends));
	}

	/**
	 * Runs a breadth-first search from each source, treating edges as undirected, then walks each
	 * target's parent chain back to that source, collecting edges.
	 */
	private String paths(String network, String[] targets, String... sources) {
		var edges = read("edges", network).split("\\R");
		var kept = new HashSet<String>();
		for (var source : sources) {
			// node -> {edge, node it came from}
			var parent = new HashMap<String, String[]>();
			parent.put(source, null);
			// The reached snapshot makes each pass expand exactly one hop, so a node's first
			// parent lies on a shortest path; the loop ends when a pass adds no node.
			for (var reached = Set.of(); reached.size() < parent.size(); ) {
				reached = Set.copyOf(parent.keySet());
				for (var edge : edges) {
					var ends = edge.split("\t");
					var first = reached.contains(ends[0]);
					// Only edges with exactly one end already reached extend the search.
					if (first != reached.contains(ends[1]))
						parent.putIfAbsent(ends[first ? 1 : 0], new String[] {edge, ends[first ? 0 : 1]});
				}
			}
			// A target never reached has no parent entry and adds nothing; the source maps to
			// null, which ends the walk.
			for (var node : targets)
				for (String[] step; (step = parent.get(node)) != null; node = step[1])
					kept.add(step[0]);
		}
		// Filtering the full list returns kept edges in file order.
		return store(Stream.of(edges).filter(kept::contains));
	}

	/**
	 * Stores the graph under a fresh random UUID, which becomes the session id.
	 */
	private String store(Stream<String> edges) {
		var graph = new AnatNetworkGraph();
		graph.edges = edges.toArray(String[]::new);
		var id = UUID.randomUUID().toString();
		sessions.put(id, graph);
		return id;
	}

	/**
	 * A missing or unreadable file fails the call with an unchecked exception.
	 */
	private static String read(String folder, String name) {
		try {
			return Files.readString(Path.of("networks", folder, name));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
