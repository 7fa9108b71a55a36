/*
 * Input naming a base network, source nodes and target nodes for paths.
 */
package network;

public class ShortestPathsAlgorithmParams {
	public String baseNetworkName;
	public String[] sources;
	public String[] targets;
}
