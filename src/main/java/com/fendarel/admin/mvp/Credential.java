/*
 * Holds one brand's default user name and password. The three fields are set once in the
 * constructor and are only read after that, since there are no setters.
 */
package com.fendarel.admin.mvp;

/**
 * This is one router brand's default login.
 */
public class Credential {

    private String brand;
    private String userName;
    private String password;

    public Credential(String brand, String userName, String password) {
        this.brand = brand;
        this.userName = userName;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
