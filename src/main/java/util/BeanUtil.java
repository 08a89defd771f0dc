/*
 * Fills entity metadata fields by reflection: createInfos and updateInfos pass parallel name and
 * value arrays to setClassFieldValue, which keeps names found by getFieldMap and writes each
 * through its bean setter in setField.
 */
package util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BeanUtil {

    //创建时生成的信息
    public static String getId(){
        // Gives a 32-character hex string: the UUID text without its four hyphens.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static <T> T createInfos(T t){
        setClassFieldValue(t, new String[]{"id", "createTime", "updateTime", "deleted"},
                new Object[]{getId(),new Date() , new Date(), 0});
        return t;
    }

    public <T> T updateInfos(T t){
        // Null values are skipped, so only updateTime is written here.
        setClassFieldValue(t, new String[]{"updator", "updateTime", }, new Object[]{null, new Date()});
        return t;
    }


    public static <T> Map<String, Object> getFieldMap(T pojo) {
        Map<String, Object> fieldMap = new HashMap<>();
        // Only the runtime class's own fields count; inherited ones are never set.
        Field[] fields = pojo.getClass().getDeclaredFields();
        for (Field field : fields) {
            fieldMap.put(field.getName(), field);
        }
        return fieldMap;

    }


    public static <T> void setField(T pojo, String field, Object value) throws Exception {
        Class clazz = pojo.getClass();
        // Throws unless the class has a convention-named getter and setter for this property.
        PropertyDescriptor pd = new PropertyDescriptor(field, clazz);
        Method setMethod = pd.getWriteMethod();
        setMethod.invoke(pojo, value);
    }


    public static <T> Object getField(T pojo, String field) throws Exception {
        Class clazz = pojo.getClass();
        PropertyDescriptor pd = new PropertyDescriptor(field, clazz);
        Method getMethod = pd.getReadMethod();
        return getMethod.invoke(pojo);

    }


    //给类中的属性赋值
    public static <T> void setClassFieldValue(T  pojo, String[] fieldNames, Object[] values) {
        //定义的fields里是以T类中的所有属性名称为键的映射
        Map<String, Object> fields = BeanUtil.getFieldMap(pojo);
        for (int i=0; i< fieldNames.length; i++){
            if(fields.containsKey(fieldNames[i])){
                try {
                    // Values are matched by index, so values needs an entry for each matched name.
                    if (values[i] != null){
                        setField(pojo, fieldNames[i], values[i]);
                    }
                } catch (Exception e) {
                    // Errors are printed, not rethrown, so remaining names are still set.
                    e.printStackTrace();
                }
            }
        }

    }
}
