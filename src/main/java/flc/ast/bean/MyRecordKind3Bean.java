package flc.ast.bean;

/** A reminder: a title and a place. */
public class MyRecordKind3Bean {
    private String id;
    /** The "yyyy-M" month key. */
    public String a;
    public String day;
    public String week;
    public String title;
    public String location;

    public MyRecordKind3Bean(String id, String a, String day, String week, String title, String location) {
        this.id = id;
        this.a = a;
        this.day = day;
        this.week = week;
        this.title = title;
        this.location = location;
    }

    public String getId() {
        return id;
    }
}
