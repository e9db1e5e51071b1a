package flc.ast.bean;

import java.util.List;

/** An album record: its image or video paths. */
public class MyRecordKind2Bean {
    private String id;
    /** The "yyyy-M" month key. */
    public String a;
    public String time;
    public List<String> list;

    public MyRecordKind2Bean(String id, String a, String time, List<String> list) {
        this.id = id;
        this.a = a;
        this.time = time;
        this.list = list;
    }

    public String getId() {
        return id;
    }
}
