package tr.com.jalratro.globalcv.view.helper;

/**
 * User kinds: Guest or registered User.
 */
public enum UserTypes {
    // <summary>
    // guest user.
    // </summary>

    Guest,

    // <summary>
    // registered user.
    // </summary>

    User
}
