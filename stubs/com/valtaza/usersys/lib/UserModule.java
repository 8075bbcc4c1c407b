// Stand-in for com.valtaza.usersys.lib.UserModule (sign-in and VIP accounts) of the com.valtaza.usersys library.
package com.valtaza.usersys.lib;

/**
 * The signed-in user. There is no account service here: nobody is signed in and nobody is VIP
 * unless a test sets it.
 */
public class UserModule {
    private static final UserManager USER_MANAGER = new UserManager();

    private UserModule() {
    }

    public static UserManager userManager() {
        return USER_MANAGER;
    }

    /**
     * Sign-in state and the current user.
     */
    public static class UserManager {
        private final User user = new User();
        private boolean login;

        public boolean isLogin() {
            return login;
        }

        /**
         * For tests only.
         */
        public void setLogin(boolean login) {
            this.login = login;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * The current user's account.
     */
    public static class User {
        private boolean vip;

        public boolean isVip() {
            return vip;
        }

        /**
         * For tests only.
         */
        public void setVip(boolean vip) {
            this.vip = vip;
        }
    }
}
