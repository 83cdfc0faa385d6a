package com.zoho.wms.common.pex.credentials;

/**
 * A public use only class to enable users to use the services with a ticket
 */
public class IAMTicket extends PEXCredentials {

    
	/**
	 * Instantiates a new IAMTicket with the given ticket value
	 *
	 * @param ticket represents an IAM ticket
	 */
    public IAMTicket(String ticket){
		// Uses 0, unlike the other credential subclasses, and adds no extra info.
		super(ticket,0);
    }
}
