package com.zoho.wms.common.pex.credentials;

/**
 * A public use only class to enable users to use the services
 */
public class PEXAuthToken extends PEXCredentials {

    
	/**
	 * Instantiates a new PEXAuthToken with the access key
	 *
	 * @param accesskey represents an PEX Access key 
	 */
    public PEXAuthToken(String accesskey){
		// Uses 5; the other credential subclasses use 0, 1 and 3.
		super(accesskey,5);
    }

    
    /**
	 * Sets the bundle id associated with this AuthToken
	 *
	 * @param bundleid a String represents an bundle id
	 **/
    public void setBundleId(String bundleid) {
		// Stored through addInfo under the key bundleid.
		addInfo("bundleid",bundleid);
    }
}
