// Part of the replacement of the app's backend (see BackendServer): renders a resume as a PDF with
// Apache PDFBox from the stored data, every list in its order. The template's name is shown and
// picks the accent colour and the heading font; downloadType=0 adds the cover letter as a last page.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ResumePdf {

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static final float MARGIN = 50;
    private static final PDRectangle SIZE = PDRectangle.A4;

    private final PDDocument document = new PDDocument();
    private final PDType1Font body = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private final PDType1Font heading;
    private final float[] accent;
    private final String template;
    private PDPageContentStream page;
    private float y;

    private ResumePdf(String template) {
        this.template = template == null || template.isEmpty() ? "free1" : template;
        if (this.template.startsWith("ankara")) {
            accent = new float[]{0.75f, 0.1f, 0.1f};
            heading = new PDType1Font(Standard14Fonts.FontName.TIMES_BOLD);
        } else if (this.template.startsWith("edirne")) {
            accent = new float[]{0.1f, 0.45f, 0.25f};
            heading = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
        } else if (this.template.startsWith("bursa")) {
            accent = new float[]{0.45f, 0.2f, 0.55f};
            heading = new PDType1Font(Standard14Fonts.FontName.TIMES_BOLD);
        } else {
            accent = new float[]{0.1f, 0.3f, 0.65f};
            heading = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
        }
    }

    static byte[] render(JsonObject resume, Map<String, List<JsonObject>> sections, JsonObject definitions,
                         JsonObject coverLetter, String template) throws IOException {
        ResumePdf pdf = new ResumePdf(template);
        try (PDDocument document = pdf.document) {
            document.setDocumentId((long) text(resume, "userResumeId").hashCode());
            pdf.resume(resume, sections, definitions);
            if (coverLetter != null) {
                pdf.newPage();
                pdf.section("Cover Letter");
                for (String paragraph : text(coverLetter, "letter").split("\n")) pdf.line(paragraph, pdf.body, 10);
            }
            pdf.page.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static String join(String separator, String... parts) {
        List<String> kept = new ArrayList<>();
        for (String part : parts) if (!part.isEmpty()) kept.add(part);
        return String.join(separator, kept);
    }

    /** "2024-3-01" as "Mar 2024"; anything else as it is. */
    private static String month(String date) {
        String[] parts = date.split("-");
        try {
            return MONTHS[Integer.parseInt(parts[1]) - 1] + " " + parts[0];
        } catch (RuntimeException e) {
            return date;
        }
    }

    private static String period(JsonObject entry, String start, String end, String ongoing) {
        String to = flag(entry, ongoing) ? "Present" : month(text(entry, end));
        return join(" - ", month(text(entry, start)), to);
    }

    /** The name of the definition with this 1-based id, or "". */
    private static String definition(JsonObject definitions, String list, JsonElement id) {
        if (id == null || id.isJsonNull()) return "";
        for (JsonElement item : definitions.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) return text(item.getAsJsonObject(), "name");
        }
        return "";
    }

    private void resume(JsonObject resume, Map<String, List<JsonObject>> sections, JsonObject definitions) throws IOException {
        newPage();
        page.setNonStrokingColor(accent[0], accent[1], accent[2]);
        page.addRect(0, SIZE.getHeight() - 110, SIZE.getWidth(), 110);
        page.fill();
        page.setNonStrokingColor(1f, 1f, 1f);
        y = SIZE.getHeight() - 55;
        line(join(" ", text(resume, "name"), text(resume, "surname")), heading, 24);
        line(text(resume, "profession"), body, 13);
        page.setNonStrokingColor(0f, 0f, 0f);
        y = SIZE.getHeight() - 135;
        line(join("  |  ", text(resume, "email"), text(resume, "phone")), body, 10);
        line(join(", ", text(resume, "city"), text(resume, "country"), text(resume, "postalCode")), body, 10);
        if (!text(resume, "summary").isEmpty()) {
            section("Summary");
            line(text(resume, "summary"), body, 10);
        }
        List<JsonObject> works = sections.get("works");
        if (!works.isEmpty()) section("Work Experience");
        for (JsonObject work : works) {
            line(join(" - ", text(work, "jobTitle"), text(work, "employer")), heading, 11);
            line(join("  |  ", join(", ", text(work, "city"), text(work, "country")),
                    period(work, "startDate", "endDate", "isWorking")), body, 9);
            line(text(work, "description"), body, 10);
        }
        List<JsonObject> educations = sections.get("educations");
        if (!educations.isEmpty()) section("Education");
        for (JsonObject education : educations) {
            JsonElement degreeId = education.get("degreeId");
            String degree = degreeId != null && !degreeId.isJsonNull() && degreeId.getAsInt() == 1
                    ? text(education, "customDegree") : definition(definitions, "degrees", degreeId);
            line(join(" - ", text(education, "schoolName"), text(education, "schoolLocation")), heading, 11);
            line(join(", ", degree, text(education, "fieldofStudy")), body, 10);
            line(period(education, "graduationStartDate", "graduationEndDate", "isContinues"), body, 9);
            line(text(education, "description"), body, 10);
        }
        List<JsonObject> certificates = sections.get("certificates");
        if (!certificates.isEmpty()) section("Certificates");
        for (JsonObject certificate : certificates) {
            line(join(" - ", text(certificate, "certificationName"), text(certificate, "authority")), heading, 11);
            line(join("  |  ", month(text(certificate, "certificationDate")), text(certificate, "certificationUrlOrCode")), body, 9);
            line(text(certificate, "description"), body, 10);
        }
        List<JsonObject> skills = sections.get("skills");
        if (!skills.isEmpty()) section("Skills");
        for (JsonObject skill : skills) {
            String name = skill.has("skillId") && !skill.get("skillId").isJsonNull()
                    ? definition(definitions, "skills", skill.get("skillId")) : text(skill, "customSkill");
            line(name + (text(skill, "skillLevel").isEmpty() ? "" : "  (" + text(skill, "skillLevel") + "/5)"), body, 10);
        }
        List<JsonObject> languages = sections.get("languages");
        if (!languages.isEmpty()) section("Languages");
        for (JsonObject language : languages) {
            line(join(" - ", definition(definitions, "languages", language.get("languageId")),
                    definition(definitions, "languageLevels", language.get("languageLevelId"))), body, 10);
        }
    }

    private void newPage() throws IOException {
        if (page != null) page.close();
        PDPage next = new PDPage(SIZE);
        document.addPage(next);
        page = new PDPageContentStream(document, next);
        y = SIZE.getHeight() - MARGIN;
        page.setNonStrokingColor(0.5f, 0.5f, 0.5f);
        page.beginText();
        page.setFont(body, 8);
        page.newLineAtOffset(MARGIN, 25);
        page.showText("GlobalCV - template " + safe(template, body));
        page.endText();
        page.setNonStrokingColor(0f, 0f, 0f);
    }

    private void section(String title) throws IOException {
        y -= 8;
        page.setNonStrokingColor(accent[0], accent[1], accent[2]);
        line(title, heading, 14);
        page.setNonStrokingColor(0f, 0f, 0f);
    }

    /** Characters the standard fonts cannot encode become "?". */
    private static String safe(String text, PDType1Font font) {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            try {
                font.encode(c);
                kept.append(c);
            } catch (IllegalArgumentException | IOException e) {
                kept.append('?');
            }
        }
        return kept.toString();
    }

    /** Writes the text, wrapped to the page width, starting a new page when this one is full. */
    private void line(String text, PDType1Font font, float size) throws IOException {
        if (text.isEmpty()) return;
        float width = SIZE.getWidth() - 2 * MARGIN;
        StringBuilder current = new StringBuilder();
        List<String> lines = new ArrayList<>();
        for (String word : safe(text, font).split(" ")) {
            String candidate = current.length() == 0 ? word : current + " " + word;
            if (current.length() > 0 && font.getStringWidth(candidate) / 1000 * size > width) {
                lines.add(current.toString());
                current = new StringBuilder(word);
            } else {
                current = new StringBuilder(candidate);
            }
        }
        lines.add(current.toString());
        for (String wrapped : lines) {
            if (y < MARGIN + size) newPage();
            y -= size * 1.35f;
            page.beginText();
            page.setFont(font, size);
            page.newLineAtOffset(MARGIN, y);
            page.showText(wrapped);
            page.endText();
        }
    }
}
