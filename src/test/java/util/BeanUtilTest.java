/*
 * Checks BeanUtil against a plain bean: fresh id format and uniqueness, which properties
 * createInfos and updateInfos fill, get and set by property name, and that bulk assignment leaves
 * out names without a declared field and values of the wrong type.
 */
package util;

import static org.junit.Assert.*;

import java.beans.IntrospectionException;
import java.util.Date;
import org.junit.Test;

public class BeanUtilTest {

    public static class Bean {
        private String id;
        private Date updateTime;
        private Integer deleted;
        /**
         * Starts as "old" so tests can tell whether BeanUtil overwrote it.
         */
        private String updator = "old";

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public Date getUpdateTime() { return updateTime; }
        public void setUpdateTime(Date updateTime) { this.updateTime = updateTime; }
        public Integer getDeleted() { return deleted; }
        public void setDeleted(Integer deleted) { this.deleted = deleted; }
        public String getUpdator() { return updator; }
        public void setUpdator(String updator) { this.updator = updator; }
        //a property with no declared field
        public String getAlias() { return updator; }
        /**
         * Writes updator, so a changed updator shows this setter was called.
         */
        public void setAlias(String alias) { updator = alias; }
    }

    @Test
    public void getIdIsNew32Hex() {
        String id = BeanUtil.getId();
        // Expects exactly 32 lowercase hex characters, and the next call must give a different id.
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertNotEquals(id, BeanUtil.getId());
    }

    @Test
    public void createInfosSetsDeclaredProperties() {
        Bean bean = new Bean();
        assertSame(bean, BeanUtil.createInfos(bean));
        assertNotNull(bean.getId());
        assertNotNull(bean.getUpdateTime());
        // deleted is expected to be filled with zero, not left null.
        assertEquals(Integer.valueOf(0), bean.getDeleted());
    }

    @Test
    public void updateInfosSetsUpdateTimeAndKeepsUpdator() {
        Bean bean = new Bean();
        assertSame(bean, new BeanUtil().updateInfos(bean));
        assertNotNull(bean.getUpdateTime());
        assertEquals("old", bean.getUpdator());
    }

    @Test
    public void setFieldAndGetFieldByName() throws Exception {
        Bean bean = new Bean();
        BeanUtil.setField(bean, "id", "a");
        assertEquals("a", BeanUtil.getField(bean, "id"));
        // An unknown property name must raise IntrospectionException rather than return null.
        assertThrows(IntrospectionException.class, () -> BeanUtil.getField(bean, "unknown"));
    }

    @Test
    public void setClassFieldValueSkipsUndeclaredAndWrongType() {
        Bean bean = new Bean();
        Date now = new Date();
        // Each name pairs with the value at the same index: alias has no declared field and the
        // String "wrong" does not fit Integer, so only updateTime is set.
        BeanUtil.setClassFieldValue(bean, new String[]{"alias", "deleted", "updateTime"},
                new Object[]{"new", "wrong", now});
        assertEquals("old", bean.getUpdator());
        assertNull(bean.getDeleted());
        assertSame(now, bean.getUpdateTime());
    }
}
