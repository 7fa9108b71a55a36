/*
 * Input for explanatory pathways: network name, one anchor, terminal nodes.
 */
package network;

public class ExplanatoryPathwaysAlgorithmParams {
	public String baseNetworkName;
	public String anchor;
	public String[] terminals;
}
