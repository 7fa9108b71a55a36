/*
 * Carries the file names found in the networks edges folder.
 */
package network;

public class NetworksConfigurationInfo {
	public String[] networks;
}
