/*
 * Lists the error codes the SDK reports, each with a fixed readable description. getName returns
 * the constant's identifier exactly as declared, so the codes keep mixed case, such as
 * "NETWORK_ERROR" beside "invalid_code". invalid_code and INVALID_OAUTHTOKEN share a description,
 * and so do invalid_scope and INVALID_OAUTHSCOPE, so the description alone cannot tell them apart.
 */
package com.zoho.accounts.externalportal;

public enum IAMErrorCodes {
	//common
	NETWORK_ERROR("Internet Interrupted"),
	OK("OK"),
	user_cancelled("User cancelled"),
	nodata("No data in redirection"),
	
	//System based
	unauthorized_client("OAuth Client is Invalid"),
	invalid_client("Invalid Client ID (or) client Credentials did not match"),
	invalid_redirect_uri("Invalid Redirect Url configured"),
	invalid_client_secret("Client Secret did not match"),
	invalid_code("Code Expired (or) Invalid Refresh Token"),
	INVALID_OAUTHTOKEN("Code Expired (or) Invalid Refresh Token"),
	access_denied("Multiple requests failed with same Refresh Token"),
	invalid_scope("Invalid Scopes"),
	INVALID_OAUTHSCOPE("Invalid Scopes"),
	general_error("Something went wrong"),
	scope_enhancement_failed("Scope enhancement Failed"),
	remote_token_error("Error when getting remote token"),
	invalid_fcm_token("FCM token is invalid"),
	invalid_mobile_code("Refresh token revoked from web, Logout!"),
	no_user("No User present"),
	inactive_user("Inactive user"),
	invalid_grant("Invalid grant type"),
	token_limit_reached("Refresh token limit reached"),
	invalid_json_response("Invalid Json Response"),
	refresh_token_limit_reached("Limit for refresh token reached"),
	access_token_limit_reached("Limit for access token reached"),
	invalid_client_type("Invalid client type"),
	invalid_authtoken("Authtoken invalidated"),
	invalid_operation_type("Scope does has an invalid operation"),
	SSL_ERROR("SSL Handshake error"),
	scope_already_enhanced("Scope already enhanced in server"),
	google_sign_in_request_code_failed("Request code failed"),
	google_sign_in_authCode_failed("Could not able to get the auth code"),
	google_sign_in_failed("Google sign_in failed");

	/**
	 * The constructor sets this once per constant.
	 */
	private String description = null;

	IAMErrorCodes(String desc) {
		description = desc;
	}

	String getName() {
		return name();
	}

	public String getDescription() {
		return description;
	}
}
