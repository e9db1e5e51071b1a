package flc.ast.bean;

import java.util.List;

/** A diary record: its text and its image or video paths. */
public class MyRecordKind1Bean {
    private String id;
    /** The "yyyy-M" month key. */
    public String a;
    public String time;
    public String title;
    public List<String> pathList;

    public MyRecordKind1Bean(String id, String a, String time, String title, List<String> pathList) {
        this.id = id;
        this.a = a;
        this.time = time;
        this.title = title;
        this.pathList = pathList;
    }

    public String getId() {
        return id;
    }
}
