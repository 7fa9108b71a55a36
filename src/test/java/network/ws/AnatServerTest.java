/*
 * Publishes the service on localhost, builds a client port from its WSDL, and checks every
 * operation against a network named sample. The expected results imply that sample holds edges
 * A\tB, B\tC, C\tD and B\tD, with C\tD listed before B\tD.
 */
package network.ws;

import static org.junit.Assert.*;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import network.*;
import org.junit.Test;

public class AnatServerTest {

	@Test
	public void servesEveryOperation() throws Exception {
		// publish returns immediately and leaves the endpoint running for the client below.
		AnatServer.main(null);
		var server = Service.create(new URL("http://localhost:8080/anat?wsdl"), new QName("http://ws.network/", "AnatServerService")).getPort(AnatServerIfc.class);
		assertArrayEquals(new String[] {"sample"}, server.getAvailableNetworks().networks);
		assertEquals("A\tX1\n", server.getXref("sample"));
		assertArrayEquals(new String[] {"A", "B", "C", "D"}, server.getReferenceSet("sample"));
		var neighbours = new NeighboursAlgorithmParams();
		neighbours.baseNetworkName = "sample";
		neighbours.nodes = new String[] {"D"};
		// Results keep file order, so C\tD comes before B\tD.
		assertArrayEquals(new String[] {"C\tD", "B\tD"}, server.getResult(server.calculateNeighboursSubNetwork(neighbours)).edges);
		var projection = new ProjectionAnalysisAlgorithmParams();
		projection.baseNetworkName = "sample";
		projection.nodes = new String[] {"A", "B", "D"};
		assertArrayEquals(new String[] {"A\tB", "B\tD"}, server.getResult(server.calculateProjectionSubNetwork(projection)).edges);
		var paths = new ShortestPathsAlgorithmParams();
		paths.baseNetworkName = "sample";
		paths.sources = new String[] {"A"};
		// Z never appears in any edge, so it adds nothing.
		paths.targets = new String[] {"D", "Z"};
		assertArrayEquals(new String[] {"A\tB", "B\tD"}, server.getResult(server.calculateShortestPathsSubNetwork(paths)).edges);
		var explanatory = new ExplanatoryPathwaysAlgorithmParams();
		explanatory.baseNetworkName = "sample";
		explanatory.anchor = "C";
		explanatory.terminals = new String[] {"A"};
		var id = server.calculateExplanatorySubNetwork(explanatory);
		// The anchor C is the search source; terminal A walks back through B to C.
		assertArrayEquals(new String[] {"A\tB", "B\tC"}, server.getResult(id).edges);
		// A successful cancel removes the result, so a later getResult returns null.
		assertTrue(server.cancel(id) && server.getResult(id) == null);
	}
}
