/*
 * Lists the three measures a fee can be charged by, each with a Chinese label.
 */
package top.ixbevia.rulepolicy.enums;

/**
 * 费用计费方式枚举类
 */
public enum FeeRuleEnum {
    /**
     * 按重量计算
     */
    WEIGHT("重量"),
    /**
     * 按数量计算
     */
    QUANTITY("数量"),
    /**
     * 按体积计算
     */
    VOLUME("体积"),
    ;
    private String desc;

    FeeRuleEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes the label for every user of this constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
