// Stand-in for the Zoho accounts SDK's user DAO (not served by any registry).
package com.zoho.accounts.externalportal.database;

import java.util.List;

public interface UserDao {
    void insert(User user);
    User getUser(String portalId, String zuid);
    User getUser(String portalId);
    UserWithToken getUserWithToken(String portalId, String zuid);
    void delete(String portalId, String zuid);
    void delete(String zuid);
    List<User> getAll();
    List<User> getUsersForThisPortal(String portalId);
}
