/*
 * Collects the contents of a resume: contact and profession strings plus lists of skills,
 * languages, work entries and educations, whose element types come from the education, language
 * and work model packages. It can be built empty and filled through setters, or built in one
 * constructor call. Each list is stored as the reference given, so the caller and this object
 * share it. Gson maps every field under its own name.
 */
package tr.com.jalratro.globalcv.view.models.usercoverletter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;

public class Resume {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("surname")
    private String surname;

    @Expose
    @SerializedName("profession")
    private String profession;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Declared as ArrayList rather than List, unlike the other three lists, so the constructor and
     * setSkills accept only an ArrayList for skills.
     */
    @Expose
    @SerializedName("skills")
    private ArrayList<String> skills;

    @Expose
    @SerializedName("languages")
    private List<LanguageModel> languages;

    @Expose
    @SerializedName("works")
    private List<WorkModel> works;

    @Expose
    @SerializedName("educations")
    private List<EducationModel> educations;

    /**
     * Leaves every field null, including the lists, so code reading getSkills or getWorks must
     * handle null until a setter runs.
     */
    public Resume(){

    }

    /**
     * The first five parameters are all Strings, in the order name, surname, profession, email,
     * phone, so swapping two of them compiles without error.
     */
    public Resume(String name, String surname, String profession, String email, String phone, ArrayList<String> skills, List<LanguageModel> languages, List<WorkModel> works, List<EducationModel> educations) {
        this.name = name;

        this.surname = surname;

        this.profession = profession;

        this.email = email;

        this.phone = phone;

        this.skills = skills;

        this.languages = languages;

        this.works = works;

        this.educations = educations;
    }

    public List<EducationModel> getEducations() {
        return educations;
    }

    public String getEmail() {
        return email;
    }

    public List<LanguageModel> getLanguages() {
        return languages;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfession() {
        return profession;
    }

    public ArrayList<String> getSkills() {
        return skills;
    }

    public String getSurname() {
        return surname;
    }

    public List<WorkModel> getWorks() {
        return works;
    }

    public void setEducations(List<EducationModel> educations) {
        this.educations = educations;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguages(List<LanguageModel> languages) {
        this.languages = languages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSkills(ArrayList<String> skills) {
        this.skills = skills;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setWorks(List<WorkModel> works) {
        this.works = works;
    }
}
