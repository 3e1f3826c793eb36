package top.ixbevia.rulepolicy.entity.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import lombok.Data;
import top.ixbevia.rulepolicy.enums.FeeRuleEnum;
import top.ixbevia.rulepolicy.enums.TaxWayEnum;

/**
 * 费用算式包装类
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeDTO {

    /**
     * 计费规则
     */
    private FeeRuleEnum feeRule;

    /**
     * 费用保留位数
     */
    private Integer scale;

    /**
     * 重量
     */
    private BigDecimal weight;

    /**
     * 重量保留位数
     */
    private Integer weightScale;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 数量保留位数
     */
    private Integer quantityScale;

    /**
     * 体积
     */
    private BigDecimal volume;

    /**
     * 体积保留位数
     */
    private Integer volumeScale;

    /**
     * 单价
     */
    private BigDecimal price;

    /**
     * 单价保留位数
     */
    private Integer priceScale;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 税额保留位数
     */
    private Integer taxScale;

    /**
     * 计费方式
     */
    private TaxWayEnum taxWay;

    /**
     * 原始价格
     */
    private BigDecimal originalAmount;
    /**
     * 实际价格
     */
    private BigDecimal actualAmount;
    /**
     * 税额
     */
    private BigDecimal taxAmount;

}
