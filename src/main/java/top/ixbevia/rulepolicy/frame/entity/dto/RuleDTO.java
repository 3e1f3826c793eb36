package top.ixbevia.rulepolicy.frame.entity.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

/**
 * 规则包装类
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleDTO {
    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 规则内容
     */
    private String ruleContent;

}
