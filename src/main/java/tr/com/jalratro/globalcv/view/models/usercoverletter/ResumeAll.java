/*
 * Wraps one Resume in a package-private field that is set and read through its accessor pair.
 */
package tr.com.jalratro.globalcv.view.models.usercoverletter;

public class ResumeAll {
    Resume resume;

    public Resume getResume() {
        return resume;
    }

    public void setResume(Resume resume) {
        this.resume = resume;
    }
}
