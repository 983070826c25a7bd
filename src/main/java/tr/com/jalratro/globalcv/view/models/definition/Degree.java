package tr.com.jalratro.globalcv.view.models.definition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A degree of the definitions; id 1 is the entry that lets the user type a different degree.
 */
public class Degree {

    /**
     * Gson fills these final fields by reflection and bypasses the constructor. The constructor
     * serves entries built in code.
     */
    @Expose
    @SerializedName("id")
    private final int id;

    @Expose
    @SerializedName("name")
    private final String name;

    public Degree(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
