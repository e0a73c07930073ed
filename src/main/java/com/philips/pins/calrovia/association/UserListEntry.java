/*
 * Immutable slot id and name of one device user from a received user list. toString of id 3 and
 * name guest gives 3, a space, a tab, a space, then guest.
 */
package com.philips.pins.calrovia.association;

public class UserListEntry {
    private int userId;
    private String userName;

    public UserListEntry(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return String.format("%d \t %s", userId, userName);
    }

}
