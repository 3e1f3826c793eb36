package top.ixbevia.rulepolicy.frame.rule;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

/**
 * 规则头信息
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class RuleHeaderAttributes {

    /**
     * 是否启用改规则
     */
    private Boolean enabled;
    /**
     * 规则方言语言
     */
    private String dialect;
    /**
     * 规则优先级
     */
    private Integer salience;
    /**
     * 这个属性通常和no-loop属性合用。该规则一旦被激活，那么该规则将不会再次被自动激活，直到下次有对工作内存进行修改并且引擎再次执行该规则。
     */
    private Boolean lockOnActive;
    /**
     * 当规则激活时应当产生相斥的结果，将规则赋予一个规则组，那么在同一时刻Activation队列中只有一个规则能够执行。
     */
    private String activationGroup;
    /**
     * 规则所属的议程分组
     */
    private String agendaGroup;
    /**
     * 是否自动获取焦点
     */
    private Boolean autoFocus;
    /**
     * 规则延迟激活的时间
     */
    private Integer duration;
    /**
     * 指定规则于设定的时间后激活，延迟指定的毫秒数后激活规则。
     */
    private String timer;
    /**
     * 规则生效日期
     */
    private String dateEffective;
    /**
     * 规则失效日期
     */
    private String dateExpires;
}
