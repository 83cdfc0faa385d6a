/*
 * Holds one OAuth token and converts it to and from JSON using the keys scopes, access_token,
 * refresh_token, token_type and expires_in. expires_in carries validUpto, an absolute time in
 * milliseconds that hasExpired and getMillisRemaining compare with the current clock.
 */
package com.zoho.accounts.externalportal;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity class for OAuth token
 */
class IAMOAuth2Token {

	private String authToken;
	private String refreshToken;
	private String type;
	private String scopes;
	/**
	 * -1 marks an unset expiry, and a token left at -1 counts as expired.
	 */
	private long validUpto = -1; 
	
	@Override
	public String toString() {
		JSONObject jsonObject = new JSONObject();
		try {
			// org.json drops a key whose value is null, so a null field is missing from the
			// output, and parsing it back stops at that key.
			jsonObject.put("scopes", scopes);
			jsonObject.put("access_token", authToken);
			jsonObject.put("refresh_token", refreshToken);
			jsonObject.put("token_type", type);
			jsonObject.put("expires_in", validUpto);
		} catch (JSONException e) {
			Log.e("Exception while token to string conversion");
		}
		return jsonObject.toString();
	}
	
	public void setScopes(String scopes){
		this.scopes = scopes;
	}
	
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setValidUpto(long validUpto) {
		this.validUpto = validUpto;
	}
	
	public IAMOAuth2Token(String pickledToken){
		try {
			// Keys are read in this order. The first missing key or malformed input ends parsing,
			// leaving earlier fields set, later ones null and validUpto at -1.
			JSONObject jsonObject = new JSONObject(pickledToken);
			this.scopes = jsonObject.getString("scopes");
			this.authToken = jsonObject.getString("access_token");
			this.validUpto = jsonObject.getLong("expires_in");
			this.refreshToken = jsonObject.getString("refresh_token");
			this.type = jsonObject.getString("token_type");
		} catch (JSONException e) {
			Log.e("Exception while string to token conversion");
		}
	}
	
	/**
	 * Returns {@code null} if {@code hasExpired()} and a valid auth token otherwise
	 * @return AuthToken
	 */
	public String getAuthToken() {
		if(!hasExpired())
			return authToken;
		else
			return null;
	}
	
	public String getRefreshToken(){
		return refreshToken;
	}
	
	public String getType() {
		return type;
	}
	
	public long getValidUpto() {
		return this.validUpto;
	}
	
	boolean hasExpired(){
		return this.validUpto < System.currentTimeMillis();
	}
	
	private boolean hasScope(String scope){
		// The match is exact and case-sensitive against each comma-separated scope.
		return Arrays.asList(scopes.split(",")).contains(scope);
	}
	
	public long getMillisRemaining() {
		// The value turns negative once the token has expired; for example, validUpto 1000 at
		// clock 1500 gives -500.
		return this.validUpto - System.currentTimeMillis();
	}

	public String getScopes() {
		return this.scopes;
	}

}
