/*
 * Lists the two ways a fee is computed, multiply or divide, each with a label.
 */
package top.ixbevia.rulepolicy.enums;

/**
 * 费用计算方式
 */
public enum TaxWayEnum {
    /**
     * 乘法
     */
    MULTIPLY("乘法"),

    /**
     * 除法
     */
    DIVIDE("除法"),

    ;
    private String desc;

    TaxWayEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Affects every user of the constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
