package com.zoho.wms.common.pex.credentials;

/**
 * A public use only class to enable users to use the services
 */
public class IAMAuthToken extends PEXCredentials {

    
	/**
	 * Instantiates a new IAMAuthToken with the given value
	 *
	 * @param token represents an IAM AuthToken key 
	 */
    public IAMAuthToken(String token){
		// Each credential subclass passes a different constant here; this one uses 1.
		super(token,1);
    }

    
    /**
	 * Sets the ISC scope tag for this AuthToken
	 *
	 * @param iscscope a String represents an ISC scope tag
	 **/
    public void setISCScope(String iscscope) {
		// Stored through addInfo under the key iscscope.
		addInfo("iscscope",iscscope);
    }
}
