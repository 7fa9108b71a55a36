/*
 * Holds the edge lines of one computed subnetwork result.
 */
package network;

public class AnatNetworkGraph {
	public String[] edges;
}
