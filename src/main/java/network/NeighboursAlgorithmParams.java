/*
 * Input naming a base network and nodes whose touching edges are wanted.
 */
package network;

public class NeighboursAlgorithmParams {
	public String baseNetworkName;
	public String[] nodes;
}
