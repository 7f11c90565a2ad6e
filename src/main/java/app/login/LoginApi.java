package app.login;

import b.e.a.d.c_2;

/**
 * Login and token-check calls whose replies arrive through the supplied callback.
 */
public interface LoginApi {

    void login(String param1, String param2, String clienttype, c_2 callback);

    void checkToken(String token, c_2 callback);

}
