package com.xh.aosctch.bean.parser;

import static org.junit.Assert.assertEquals;

import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.parse.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetClassByStudentParserTest {

    @Test
    public void classByTeacherReplyBecomesStudents() {
        String d = "{\"iCollId\":7,\"student\":["
                + "{\"iUserId\":1001,\"sUserName\":\"王 小 明\",\"sSelfPhone\":\"13800000001\","
                + "\"sFatherPhone\":\"13900000001\",\"iFirstPhone\":2,\"sAdClsName\":\"三班\"},"
                + "{\"iUserId\":1002,\"sUserName\":\"李华\"}]}";
        GetClassByStudentParser parser = new GetClassByStudentParser(new JsonObject(d));
        List<TStudentEntity> students = parser.getStudents();
        assertEquals(7, parser.getCollId());
        assertEquals(2, students.size());
        TStudentEntity first = students.get(0);
        assertEquals(Long.valueOf(1001), first.getId());
        assertEquals("王小明", first.getSt_name());
        assertEquals("13800000001", first.getSt_phone());
        assertEquals("13900000001", first.getSt_fa_number());
        assertEquals(2, first.getSt_first_phone());
    }
}
