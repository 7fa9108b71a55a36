/*
 * Declares a SOAP web-service contract in the "network" namespace for querying the available
 * networks, cross-reference data and reference sets, and for running four subnetwork calculations.
 * Each calculate method returns a string whose result element is named sessionId, the same element
 * name that getResult takes as its parameter.
 */
package network.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import network.AnatNetworkGraph;
import network.ExplanatoryPathwaysAlgorithmParams;
import network.NeighboursAlgorithmParams;
import network.NetworksConfigurationInfo;
import network.ProjectionAnalysisAlgorithmParams;
import network.ShortestPathsAlgorithmParams;

/**
 * With the bare parameter style, the one parameter of each operation is the whole SOAP body
 * element. JAX-WS requires every method here to keep at most one parameter, so new inputs belong
 * inside the params types.
 */
@WebService(
        targetNamespace = "network"
)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface AnatServerIfc {

    /**
     * Takes no parameter, so its request carries no body element.
     */
    @WebMethod(action = "getAvailableNetworks")
    @WebResult(name = "networksConfigurationInfo", targetNamespace = "network")
	public NetworksConfigurationInfo getAvailableNetworks();

    
    @WebMethod(action = "getXref")
    @WebResult(name = "xrefData", targetNamespace = "network")
	public String getXref( 
    		@WebParam(name = "baseNetworkName", targetNamespace = "network") String baseNetworkName);

    /**
     * Returns a sessionId string, not a graph. The graph is fetched separately through getResult.
     */
    @WebMethod(action = "calculateNeighboursSubNetwork")
    @WebResult(name = "sessionId", targetNamespace = "network")
	public String calculateNeighboursSubNetwork(
			@WebParam(name = "neighbourParams", targetNamespace = "network") NeighboursAlgorithmParams neighbourParams);
	
    @WebMethod(action = "calculateExplanatorySubNetwork")
    @WebResult(name = "sessionId", targetNamespace = "network")
	public String calculateExplanatorySubNetwork(
			@WebParam(name = "explanatoryParameters", targetNamespace = "network") ExplanatoryPathwaysAlgorithmParams explanatoryParameters);

    @WebMethod(action = "calculateProjectionSubNetwork")
    @WebResult(name = "sessionId", targetNamespace = "network")
	public String calculateProjectionSubNetwork(
			@WebParam(name = "projectionParams", targetNamespace = "network") ProjectionAnalysisAlgorithmParams projectionParams);

    @WebMethod(action = "calculateShortestPathsSubNetwork")
    @WebResult(name = "sessionId", targetNamespace = "network")
	public String calculateShortestPathsSubNetwork(
			@WebParam(name = "shortestPathsParams", targetNamespace = "network") ShortestPathsAlgorithmParams shortestPathsParams);

    @WebMethod(action = "getResult")
    @WebResult(name = "networkGraph", targetNamespace = "network")
	public AnatNetworkGraph getResult(
			@WebParam(name = "sessionId", targetNamespace = "network") String sessionId);

    /**
     * Reports the outcome as a boolean element named cancelled.
     */
    @WebMethod(action = "cancel")
    @WebResult(name = "cancelled", targetNamespace = "network")
	public boolean cancel(
			@WebParam(name = "cancelId", targetNamespace = "network") String cancelId) ;

    /**
     * Returns the reference set as a string array, one string per entry.
     */
    @WebMethod(action = "getReferenceSet")
    @WebResult(name = "referenceSet", targetNamespace = "network")
	public String[] getReferenceSet(
			@WebParam(name = "networkName", targetNamespace = "network") String networkName);

}
