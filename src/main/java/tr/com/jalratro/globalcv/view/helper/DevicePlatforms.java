package tr.com.jalratro.globalcv.view.helper;

/**
 * Device platforms; Unassigned marks a platform that is not set.
 */
public enum DevicePlatforms {
    // <summary>
    // Web platform
    // </summary>

    Web,

    // <summary>
    // Android platform
    // </summary>

    Android,

    // <summary>
    // iOS platform
    // </summary>

    iOS,

    // <summary>
    // Unassigned platform
    // </summary>

    Unassigned

}
