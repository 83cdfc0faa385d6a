package com.zoho.wms.common.pex.credentials;

/**
 * A public use only class to enable users sso to use the services
 */
public class IAMSSTicket extends PEXCredentials {

    
	/**
	 * Instantiates a new IAMSSTicket with the given ticket value
	 *
	 * @param ticket represents an IAM SSTicket key 
	 */
    public IAMSSTicket(String ticket){
		// The second argument 3 sets this apart from IAMTicket (0), IAMAuthToken (1) and
		// PEXAuthToken (5).
		super(ticket,3);
    }

    
    /**
	 * Sets the domain for this ssticket
	 *
	 * @param domain a String represents the domain for this ssticket
	 */
    public void setDomain(String domain) {
		addInfo("domain",domain);
    }
}
