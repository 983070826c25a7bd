package tr.com.jalratro.globalcv.view.helper;

/**
 * Device kinds; Unassigned marks a kind that is not set.
 */
public enum DeviceTypes {
    // <summary>
    // Mobile device
    // </summary>

    Mobile,

    // <summary>
    // Desktop device
    // </summary>

    Desktop,

    // <summary>
    // Tablet device
    // </summary>

    Tablet,

    // <summary>
    // Unassigned device
    // </summary>

    Unassigned
}
