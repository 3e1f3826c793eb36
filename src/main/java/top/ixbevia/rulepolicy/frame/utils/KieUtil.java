/*
 * Keeps every loaded rule's DRL source by rule name and compiles them all into one shared Drools
 * container, from which callers open new sessions. reloadRule merges the new rules into a copy of
 * the map and builds everything. Only after a clean build does it swap the container and commit
 * the map, so a failed compile leaves both unchanged. kieContainer starts null, so getKieSession
 * must not be called before the first successful reloadRule.
 */
package top.ixbevia.rulepolicy.frame.utils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.kie.api.KieServices;
import org.kie.api.builder.KieBuilder;
import org.kie.api.builder.KieFileSystem;
import org.kie.api.builder.Message;
import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.KieSession;
import top.ixbevia.rulepolicy.frame.entity.dto.RuleDTO;

/**
 * 规则库工具类
 */
public class KieUtil {

    private static final KieServices KIE_SERVICES = KieServices.Factory.get();

    /**
     * 已加载的规则，按规则名称
     */
    private static final Map<String, String> MAP_RULE = new LinkedHashMap<>();

    /**
     * Volatile because getKieSession reads it without the lock that reloadRule holds, so other
     * threads see the newest container.
     */
    private static volatile KieContainer kieContainer;

    /**
     * 重新加载规则：同名规则替换，与已加载的规则一起编译成新的规则库
     * @param lstRule
     */
    public static synchronized void reloadRule(List<RuleDTO> lstRule) {
        // Works on a copy so that a compile failure leaves MAP_RULE as it was.
        Map<String, String> mapRule = new LinkedHashMap<>(MAP_RULE);
        // A duplicate name replaces the earlier content and keeps that name's original insertion
        // position.
        lstRule.forEach(rule -> mapRule.put(rule.getRuleName(), rule.getRuleContent()));
        KieFileSystem kieFileSystem = KIE_SERVICES.newKieFileSystem();
        // 文件名总以 .drl 结尾，不带 .drl 的规则名称也按 DRL 编译
        mapRule.forEach((ruleName, ruleContent) -> kieFileSystem.write("src/main/resources/rules/" + ruleName + ".drl", ruleContent));
        KieBuilder kieBuilder = KIE_SERVICES.newKieBuilder(kieFileSystem).buildAll();
        // Only error-level messages abort the build; warnings still produce a container.
        if (kieBuilder.getResults().hasMessages(Message.Level.ERROR)) {
            throw new IllegalArgumentException("规则编译失败：" + kieBuilder.getResults().getMessages(Message.Level.ERROR));
        }
        kieContainer = KIE_SERVICES.newKieContainer(kieBuilder.getKieModule().getReleaseId());
        // Committed last, after the new container is in place.
        MAP_RULE.clear();
        MAP_RULE.putAll(mapRule);
    }

    /**
     * 获取当前规则库的新会话
     * @return
     */
    public static KieSession getKieSession() {
        return kieContainer.newKieSession();
    }

}
