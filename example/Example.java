/*
 * Builds an Order through BeanUtil.createInfos, then prints its id, read reflectively by property
 * name, and its creation time, read through the ordinary getter.
 */
import java.util.Date;
import util.BeanUtil;

public class Example {

    public static class Order {
        private String id;
        private Date createTime;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public Date getCreateTime() { return createTime; }
        public void setCreateTime(Date createTime) { this.createTime = createTime; }
    }

    public static void main(String[] args) throws Exception {
        // The result is assigned to an Order directly, so createInfos must hand back the bean's
        // own type.
        Order order = BeanUtil.createInfos(new Order());
        System.out.println("id: " + BeanUtil.getField(order, "id"));
        System.out.println("createTime: " + order.getCreateTime());
    }
}
