// Part of the replacement of the app's backend (see BackendServer): composes a cover letter from
// the posted resume data with a fixed template, and the prompt text that describes the request.
// No language model is involved; the same data always gives the same letter.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class CoverLetterWriter {

    private CoverLetterWriter() {
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static List<String> each(JsonObject resume, String key, Function<JsonElement, String> describe) {
        List<String> items = new ArrayList<>();
        JsonElement list = resume.get(key);
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : (JsonArray) list) {
                String description = describe.apply(item).trim();
                if (!description.isEmpty()) items.add(description);
            }
        }
        return items;
    }

    private static List<String> works(JsonObject resume) {
        return each(resume, "works", item -> text(item.getAsJsonObject(), "title"));
    }

    private static List<String> studies(JsonObject resume) {
        return each(resume, "educations", item -> text(item.getAsJsonObject(), "fieldofStudy"));
    }

    private static List<String> skills(JsonObject resume) {
        return each(resume, "skills", item -> item.isJsonNull() ? "" : item.getAsString());
    }

    private static List<String> languages(JsonObject resume) {
        return each(resume, "languages", item -> {
            JsonObject language = item.getAsJsonObject();
            String level = text(language, "level");
            return text(language, "name") + (level.isEmpty() ? "" : " (" + level + ")");
        });
    }

    private static String fullName(JsonObject resume) {
        return (text(resume, "name") + " " + text(resume, "surname")).trim();
    }

    static String letter(JsonObject resume) {
        String name = fullName(resume);
        String profession = text(resume, "profession");
        StringBuilder letter = new StringBuilder("Dear Hiring Manager,\n\n");
        letter.append("My name is ").append(name.isEmpty() ? "[Your Name]" : name);
        letter.append(profession.isEmpty() ? "" : ", and I am writing to apply for a position as " + profession).append(".");
        List<String> works = works(resume);
        if (!works.isEmpty()) {
            letter.append(" In my career I have worked as ").append(String.join(", ", works))
                    .append(", which taught me to deliver reliable results.");
        }
        List<String> studies = studies(resume);
        if (!studies.isEmpty()) {
            letter.append(" My studies in ").append(String.join(", ", studies)).append(" gave me a solid foundation.");
        }
        letter.append("\n\n");
        List<String> skills = skills(resume);
        if (!skills.isEmpty()) {
            letter.append("My skills include ").append(String.join(", ", skills)).append(". ");
        }
        List<String> languages = languages(resume);
        if (!languages.isEmpty()) {
            letter.append("I speak ").append(String.join(", ", languages)).append(". ");
        }
        letter.append("I would welcome the opportunity to discuss how I can contribute to your team.\n\n");
        letter.append("Sincerely,\n").append(name.isEmpty() ? "[Your Name]" : name);
        String contact = (text(resume, "email") + " " + text(resume, "phone")).trim();
        if (!contact.isEmpty()) letter.append("\n").append(contact);
        return letter.toString();
    }

    static String prompt(JsonObject resume) {
        return "Write a professional cover letter for " + fullName(resume)
                + (text(resume, "profession").isEmpty() ? "" : " (" + text(resume, "profession") + ")") + ".\n"
                + "Work experience: " + String.join(", ", works(resume)) + "\n"
                + "Education: " + String.join(", ", studies(resume)) + "\n"
                + "Skills: " + String.join(", ", skills(resume)) + "\n"
                + "Languages: " + String.join(", ", languages(resume)) + "\n"
                + "Contact: " + (text(resume, "email") + " " + text(resume, "phone")).trim();
    }
}
