// Stand-in for the Zoho accounts SDK's token DAO, as TokenDao_Impl implements it (not served by any registry).
package com.zoho.accounts.externalportal.database;

import java.util.List;

public interface TokenDao {
    void insert(TokenTable token);
    void delete(TokenTable token);
    void update(TokenTable tokenTable);
    void delete(String portalId, String zuid);
    void update(String portalId, String scopes, String token, long expiry);
    void updateWithZuid(String portalId, String zuid, String scopes, String token, long expiry);
    void deleteAll(String portalId);
    void deleteForZuid(String zuid);
    TokenTable get(String portalId);
    List<String> getAllUniquePortalIds();
}
