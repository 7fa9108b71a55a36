/*
 * Input naming a base network and nodes whose mutual edges are kept.
 */
package network;

public class ProjectionAnalysisAlgorithmParams {
	public String baseNetworkName;
	public String[] nodes;
}
