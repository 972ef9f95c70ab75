// Android build steps for plain Maven (no Gradle, no Android SDK).
// Run by gmavenplus twice: androidPhase=main (initialize) and androidPhase=test (generate-test-sources).
//  - resolves the Gradle-style library lists in the pom properties (highest version wins, jar and aar in one
//    conflict group), unpacks AARs, and puts every class jar on the class path as a system-scoped dependency;
//  - main: mirrors src/main/java less the left-out list into target/sources, merges the manifests, runs aapt
//    over the app's and the libraries' resources and compiles every R class into target/aar/r.jar;
//    builds the native-lib stand-in with gcc into target/native; runs protoc over stubs/proto;
//  - test: adds the test libraries and writes Robolectric's test_config.properties.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency as ADependency
import org.eclipse.aether.graph.Exclusion as AExclusion
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.graph.transformer.*
import org.eclipse.aether.util.artifact.JavaScopes
import org.eclipse.aether.util.repository.SimpleArtifactDescriptorPolicy
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.collection.DependencyGraphTransformationContext
import org.eclipse.aether.version.Version
import java.nio.file.*
import java.util.zip.*
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

def phaseName = binding.hasVariable('androidPhase') ? androidPhase : 'main'
def props = project.properties
def base = project.basedir
def out = new File(project.build.directory, 'aar')
out.mkdirs()

RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.ignoreArtifactDescriptorRepositories = true
rs.artifactDescriptorPolicy = new SimpleArtifactDescriptorPolicy(true, true)
def repos = project.remoteProjectRepositories

// Gradle's rule: the highest version wins.
class HighestVersion extends ConflictResolver.VersionSelector {
    void selectVersion(ConflictResolver.ConflictContext ctx) {
        ConflictResolver.ConflictItem best = null
        for (item in ctx.items) {
            if (best == null || item.node.version.compareTo(best.node.version) > 0) best = item
        }
        ctx.winner = best
    }
}
// aar and jar nodes of one module go into one conflict group.
class OneExtension implements DependencyGraphTransformer {
    DependencyNode transformGraph(DependencyNode node, DependencyGraphTransformationContext ctx) {
        def seen = new IdentityHashMap()
        def walk
        walk = { DependencyNode n ->
            if (seen.put(n, true) != null) return
            def a = n.artifact
            if (a != null && a.extension != 'jar') n.artifact = new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'jar', a.version)
            n.children.each { walk(it) }
        }
        walk(node)
        node
    }
}
rs.dependencyGraphTransformer = new ChainedDependencyGraphTransformer(new OneExtension(),
        new ConflictResolver(new HighestVersion(), new JavaScopeSelector(), new SimpleOptionalitySelector(),
                new JavaScopeDeriver()), new JavaDependencyContextRefiner())

def managed = [:]
(project.dependencyManagement?.dependencies ?: []).each { managed["${it.groupId}:${it.artifactId}"] = it.version }

def parseList = { String text ->
    (text ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { line ->
        def nodeps = line.endsWith('@nodeps')
        def p = line.replace('@nodeps', '').split(':')
        def v = p.length > 2 ? p[2] : managed["${p[0]}:${p[1]}"]
        if (!v) throw new IllegalStateException("no version for $line")
        [g: p[0], a: p[1], v: v, nodeps: nodeps]
    }
}

def collect = { List roots ->
    def req = new CollectRequest()
    req.repositories = repos
    roots.each { r ->
        def d = new ADependency(new DefaultArtifact(r.g, r.a, '', 'jar', r.v), JavaScopes.COMPILE)
        if (r.nodeps) d = d.setExclusions([new AExclusion('*', '*', '*', '*')])
        req.addDependency(d)
    }
    managed.each { ga, v ->
        def (g, a) = ga.split(':')
        ['jar', 'aar'].each { ext -> req.addManagedDependency(new ADependency(new DefaultArtifact(g, a, '', ext, v), JavaScopes.COMPILE)) }
    }
    def root = system.collectDependencies(rs, req).root
    def found = [:] as LinkedHashMap
    def seen = new IdentityHashMap()
    def queue = new ArrayDeque(root.children)  // breadth first: the order of aapt's -S
    while (queue) {
        DependencyNode n = queue.poll()
        if (seen.put(n, true) != null) continue
        def ga = "${n.artifact.groupId}:${n.artifact.artifactId}"
        if (!found.containsKey(ga)) found[ga] = n.artifact.version
        queue.addAll(n.children)
    }
    found
}

def resolve = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception e) { null }
}

def hasClasses = { File jar ->
    new ZipFile(jar).withCloseable { z -> z.entries().any { it.name.endsWith('.class') } }
}

// A jar of native libraries and their data (Robolectric's native runtime: fonts, ICU), read from the class path.
def hasNativeLibraries = { File jar ->
    new ZipFile(jar).withCloseable { z -> z.entries().any { it.name.startsWith('native/') } }
}

// Unpacks an AAR once; returns its folder.
def unpack = { File aar, String g, String a, String v ->
    def dir = new File(out, "libs/$g/$a-$v")
    def stamp = new File(dir, '.stamp')
    if (stamp.exists() && stamp.text == aar.lastModified().toString()) return dir
    dir.deleteDir()
    dir.mkdirs()
    new ZipFile(aar).withCloseable { z ->
        z.entries().each { e ->
            if (e.isDirectory()) return
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> Files.copy(ins, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    if (new File(dir, 'res').exists()) sanitizeRes(new File(dir, 'res'))
    stamp.text = aar.lastModified().toString()
    dir
}

// Libraries: [ga, version, jars, dir]
def libraries = { Map found ->
    found.collect { ga, v ->
        def (g, a) = ga.split(':')
        def pom = resolve(g, a, v, 'pom')
        def packaging = 'jar'
        if (pom) {
            def m = (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
            if (m.find()) packaging = m.group(1)
        }
        File file = null
        def kind = packaging == 'aar' ? 'aar' : 'jar'
        if (packaging == 'pom') return null
        file = resolve(g, a, v, kind)
        if (file == null) { kind = kind == 'aar' ? 'jar' : 'aar'; file = resolve(g, a, v, kind) }
        if (file == null) { log.warn("android: no artifact for $ga:$v"); return null }
        if (kind == 'jar') return hasClasses(file) || hasNativeLibraries(file) ? [ga: ga, v: v, jars: [file], dir: null] : null
        def dir = unpack(file, g, a, v)
        def jars = []
        if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
        [ga: ga, v: v, jars: jars.findAll { hasClasses(it) }, dir: dir]
    }.findAll { it != null }
}

def addJars = { List libs, String scopeTag ->
    libs.each { lib ->
        lib.jars.eachWithIndex { File jar, int i ->
            def d = new org.apache.maven.model.Dependency()
            d.groupId = 'android.' + scopeTag
            d.artifactId = lib.ga.replace(':', '__') + (i ? "__$i" : '')
            d.version = lib.v
            d.scope = 'system'
            d.systemPath = jar.absolutePath
            def ex = new org.apache.maven.model.Exclusion()
            ex.groupId = '*'
            ex.artifactId = '*'
            d.addExclusion(ex)
            project.dependencies.add(d)
        }
    }
}

// ---------- library res sanitizing (aapt v1 cannot read some aapt2-only syntax) ----------
def maxResApi = (props['android.aapt.maxResApi'] ?: '34') as int
sanitizeRes = { File res ->
    res.listFiles()?.each { dir ->
        def api = (dir.name =~ /-v(\d+)/)
        if (api.find() && (api.group(1) as int) > maxResApi) { dir.deleteDir(); return }
        dir.listFiles()?.findAll { it.name.endsWith('.xml') }?.each { f ->
            def t = f.getText('UTF-8')
            def o = t
            if (dir.name.startsWith('values')) {
                t = t.replaceAll(/<id\s+name=("[^"]*")\s*\/>/, '<item type="id" name=$1/>')
                t = t.replaceAll(/<dimen\s+name=("[^"]*")>([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
                t = t.replaceAll(/<attr\b[^>]*>/) { String tag -> tag.contains('name="android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag }
                t = dedupeStyleableAttrs(t)
            }
            if (dir.name.startsWith('layout')) t = t.replace('"@id/', '"@+id/')
            if (t != o) f.setText(t, 'UTF-8')
            if (t.contains('<aapt:attr')) extractAaptAttrs(f)
        }
    }
}
dedupeStyleableAttrs = { String t ->
    t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
        def seen = [] as Set
        block.replaceAll(/(?s)<attr\b[^>]*?name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest ->
            seen.add(name) ? all : ''
        }
    }
}
extractAaptAttrs = { File f ->
    def dbf = DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    def doc = dbf.newDocumentBuilder().parse(f)
    def AAPT = 'http://schemas.android.com/aapt'
    def ANDROID = 'http://schemas.android.com/apk/res/android'
    def nodes = doc.getElementsByTagNameNS(AAPT, 'attr')
    def list = (0..<nodes.length).collect { nodes.item(it) }
    def stem = f.name - '.xml'
    list.eachWithIndex { el, i ->
        def child = (0..<el.childNodes.length).collect { el.childNodes.item(it) }.find { it.nodeType == 1 }
        def name = "${stem}__aapt_$i"
        def nd = doc.implementation.createDocument(null, null, null)
        def copy = nd.importNode(child, true)
        nd.appendChild(copy)
        copy.setAttributeNS('http://www.w3.org/2000/xmlns/', 'xmlns:android', ANDROID)
        def folder = f.parentFile.name
        def type = child.localName in ['objectAnimator', 'set', 'animator', 'propertyValuesHolder'] ? 'animator' :
                (child.localName == 'interpolator' ? 'interpolator' : 'drawable')
        def target = new File(f.parentFile.parentFile, folder.replaceFirst(/^[a-z]+/, type) + "/${name}.xml")
        target.parentFile.mkdirs()
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(nd), new StreamResult(target))
        def attrName = el.getAttribute('name')
        def parent = el.parentNode
        def qn = attrName.startsWith('android:') ? attrName.substring(8) : attrName
        if (attrName.startsWith('android:')) parent.setAttributeNS(ANDROID, 'android:' + qn, "@$type/$name")
        else parent.setAttribute(attrName, "@$type/$name")
        parent.removeChild(el)
    }
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f))
}
// <macro> (Material 1.12): definitions are inlined into their @macro/ uses.
def inlineMacros = { List dirs ->
    def macros = [:]
    dirs.findAll { new File(it, 'res').exists() }.each { d -> new File(d, 'res').eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /<macro\s+name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    } }
    if (!macros) return
    dirs.findAll { new File(it, 'res').exists() }.each { d -> new File(d, 'res').eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        if (!t.contains('macro')) return
        def n = t.replaceAll(/<macro\s+name="[^"]+">[^<]*<\/macro>/, '')
        for (int k = 0; k < 5 && n.contains('@macro/'); k++) n = n.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, m -> macros[m] ?: all }
        if (n != t) f.setText(n, 'UTF-8')
    } }
}

// ---------- manifest merging ----------
def mergeManifest = { File app, List libDirs, File target ->
    def dbf = DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    def ANDROID = 'http://schemas.android.com/apk/res/android'
    def doc = dbf.newDocumentBuilder().parse(app)
    def pkg = doc.documentElement.getAttribute('package')
    def application = doc.getElementsByTagName('application').item(0)
    def byName = [:]
    def childElements = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeType == 1 } }
    childElements(application).each { byName[it.tagName + ':' + it.getAttributeNS(ANDROID, 'name')] = it }
    def perms = childElements(doc.documentElement).findAll { it.tagName == 'uses-permission' }.collect { it.getAttributeNS(ANDROID, 'name') } as Set
    libDirs.each { File dir ->
        def mf = new File(dir, 'AndroidManifest.xml')
        if (!mf.exists()) return
        def ld = dbf.newDocumentBuilder().parse(mf)
        def lpkg = ld.documentElement.getAttribute('package')
        childElements(ld.documentElement).each { el ->
            if (el.tagName == 'uses-permission' && perms.add(el.getAttributeNS(ANDROID, 'name')))
                doc.documentElement.insertBefore(doc.importNode(el, true), application)
        }
        def lapp = ld.getElementsByTagName('application').item(0)
        if (lapp == null) return
        childElements(lapp).each { el ->
            def n = el.getAttributeNS(ANDROID, 'name')
            if (n.startsWith('.')) el.setAttributeNS(ANDROID, 'android:name', lpkg + n)
            else if (n && !n.contains('.')) el.setAttributeNS(ANDROID, 'android:name', lpkg + '.' + n)
            def key = el.tagName + ':' + el.getAttributeNS(ANDROID, 'name')
            def existing = byName[key]
            if (existing != null) {
                childElements(el).findAll { it.tagName == 'meta-data' }.each { md ->
                    def mdn = md.getAttributeNS(ANDROID, 'name')
                    if (!childElements(existing).any { it.tagName == 'meta-data' && it.getAttributeNS(ANDROID, 'name') == mdn })
                        existing.appendChild(doc.importNode(md, true))
                }
            } else {
                def imported = doc.importNode(el, true)
                application.appendChild(imported)
                byName[key] = imported
            }
        }
    }
    // tools: attributes are dropped, ${applicationId} is filled in.
    def all = doc.getElementsByTagName('*')
    (0..<all.length).collect { all.item(it) }.each { el ->
        def attrs = el.attributes
        (0..<attrs.length).collect { attrs.item(it) }.each { at ->
            if (at.namespaceURI == 'http://schemas.android.com/tools' || (at.name == 'xmlns:tools')) el.removeAttributeNode(at)
            else if (at.value.contains('${applicationId}')) at.value = at.value.replace('${applicationId}', pkg)
        }
    }
    target.parentFile.mkdirs()
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(target))
    pkg
}

// ---------- R classes from R.txt ----------
def readSymbols = { File rtxt ->
    def m = [:] as LinkedHashMap
    rtxt.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length == 4) m["${p[1]}:${p[2]}"] = [type: p[0], cls: p[1], name: p[2], value: p[3]]
    }
    m
}
def writeR = { File dir, String pkg, Collection syms, boolean isFinal ->
    def f = new File(dir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    syms.groupBy { it.cls }.each { cls, list ->
        sb << "  public static final class $cls {\n"
        list.each { s ->
            def mod = isFinal ? 'public static final' : 'public static'
            if (s.type == 'int[]') sb << "    $mod int[] ${s.name} = ${s.value};\n"
            else sb << "    $mod int ${s.name} = ${s.value};\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    f.text = sb.toString()
}

def leftOut = { ->
    def f = new File(base, 'left-out.txt')
    f.exists() ? f.readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { it.split(/\s+/)[0] } : []
}

// Mirrors the sources less the left-out list into target/sources/main (symbolic links).
def mirrorSources = { ->
    def src = new File(base, 'src/main/java').toPath()
    def dst = new File(project.build.directory, 'sources/main')
    dst.deleteDir()
    def excluded = leftOut()
    def existingR = [] as Set
    def count = 0
    src.toFile().eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = src.relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
        if (!(rel.endsWith('.kt') || rel.endsWith('.java'))) return
        if (excluded.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') }) return
        def link = new File(dst, rel)
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath())
        if (f.name == 'R.java') existingR << rel.substring(0, rel.length() - 7).replace('/', '.')
        count++
    }
    log.info("android: $count source files in the build, ${excluded.size()} left-out entries")
    existingR
}

def compileR = { File srcDir, File jar, List cp ->
    def classes = new File(out, 'r-classes')
    classes.deleteDir()
    classes.mkdirs()
    def files = []
    srcDir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) files << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def args = ['-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', classes.path] + files
    def rc = javac.run(null, null, null, args as String[])
    if (rc != 0) throw new IllegalStateException('android: javac failed on the R classes')
    jar.delete()
    new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
        classes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            zos.putNextEntry(new ZipEntry(classes.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)))
            zos.write(f.bytes)
            zos.closeEntry()
        }
    }
}

def frameworkApk = { ->
    def fw = props['android.framework']
    if (fw) return new File(fw)
    def apk = new File(out, 'framework-14.apk')
    if (apk.exists()) return apk
    def jar = resolve('org.robolectric', 'android-all', props['android.aapt.frameworkAll'] ?: '14-robolectric-10818077', 'jar')
    new ZipFile(jar).withCloseable { z ->
        new ZipOutputStream(new FileOutputStream(apk)).withCloseable { zos ->
            ['AndroidManifest.xml', 'resources.arsc'].each { n ->
                def e = z.getEntry(n)
                def bytes = z.getInputStream(e).bytes
                def ze = new ZipEntry(n)
                ze.method = ZipEntry.STORED
                ze.size = bytes.length
                ze.compressedSize = bytes.length
                def crc = new CRC32(); crc.update(bytes); ze.crc = crc.value
                zos.putNextEntry(ze); zos.write(bytes); zos.closeEntry()
            }
        }
    }
    apk
}

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) { log.error(text); throw new IllegalStateException("android: failed: ${cmd[0..1]}") }
    text.readLines().findAll { it.contains('rror') }.take(20).each { log.warn(it) }
}

// Protobuf: every .proto under stubs/proto goes through protoc (lite Java, gRPC Java and gRPC Kotlin) into
// target/generated-sources/proto; a generated file whose path the tree already holds is dropped (the committed
// generated classes stay; for gRPC Kotlin output, the objects it declares). The include path has the well-known types from protobuf-javalite's jar.
def resolveTool = { String g, String a, String v, String classifier, String ext ->
    system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, classifier, ext, v), repos, null)).artifact.file
}
def generateProtos = { ->
    def protoDir = new File(base, 'stubs/proto')
    def genDir = new File(project.build.directory, 'generated-sources/proto')
    genDir.deleteDir(); genDir.mkdirs()
    def protos = []
    if (protoDir.exists()) protoDir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.proto')) protos << it }
    if (!protos) return
    def work = new File(project.build.directory, 'proto')
    def bin = new File(work, 'bin'); bin.mkdirs()
    def arch = System.getProperty('os.arch') in ['amd64', 'x86_64'] ? 'x86_64' : 'aarch_64'
    def classifier = "linux-$arch"
    def exe = { String g, String a, String v ->
        def f = new File(bin, a)
        if (!f.exists()) { Files.copy(resolveTool(g, a, v, classifier, 'exe').toPath(), f.toPath()); f.setExecutable(true) }
        f
    }
    def protoc = exe('com.google.protobuf', 'protoc', props['protoc.version'])
    def grpcJava = exe('io.grpc', 'protoc-gen-grpc-java', props['grpc.version'])
    def grpcKotlinJar = resolveTool('io.grpc', 'protoc-gen-grpc-kotlin', props['grpc.kotlin.version'], 'jdk8', 'jar')
    def grpcKotlin = new File(bin, 'protoc-gen-grpc-kotlin')
    grpcKotlin.text = "#!/bin/sh\nexec '${new File(System.getProperty('java.home'), 'bin/java')}' -jar '$grpcKotlinJar' \"\$@\"\n"
    grpcKotlin.setExecutable(true)
    def include = new File(work, 'include')
    include.deleteDir(); include.mkdirs()
    new ZipFile(resolve('com.google.protobuf', 'protobuf-javalite', props['protoc.version'], 'jar')).withCloseable { z ->
        z.entries().findAll { it.name.endsWith('.proto') }.each { e ->
            def f = new File(include, e.name); f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> Files.copy(ins, f.toPath()) }
        }
    }
    def raw = new File(work, 'out'); raw.deleteDir(); raw.mkdirs()
    run([protoc, "-I$protoDir", "-I$include", "--plugin=protoc-gen-grpc=$grpcJava", "--plugin=protoc-gen-grpckt=$grpcKotlin",
         "--java_out=lite:$raw", "--grpc_out=lite:$raw", "--grpckt_out=lite:$raw"] + protos)
    def src = new File(base, 'src/main/java')
    def kept = 0
    raw.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = raw.toPath().relativize(f.toPath()).toString()
        if (new File(src, rel).exists()) return
        // gRPC Kotlin names its file after the .proto: look at the objects it declares instead
        def objects = f.name.endsWith('.kt') ? (f.text =~ /(?m)^public object (\w+)/).collect { it[1] } : []
        if (objects && objects.every { new File(src, new File(rel).parent + "/${it}.kt").exists() }) return
        def t = new File(genDir, rel); t.parentFile.mkdirs()
        Files.copy(f.toPath(), t.toPath())
        kept++
    }
    log.info("android: protoc made $kept source files from ${protos.size()} proto files")
}

if (phaseName == 'main') {
    def roots = parseList(props['android.implementation'])
    def found = collect(roots)
    def libs = libraries(found)
    new File(out, 'main-libs.txt').text = found.keySet().join('\n')
    // the test libraries' resources and manifests (e.g. ui-test-manifest's activity) go into the one aapt run
    def testLibs = libraries(collect(roots + parseList(props['android.testImplementation'])).findAll { ga, v -> !found.containsKey(ga) })
    def resDirs = (libs + testLibs).findAll { it.dir != null }*.dir
    inlineMacros(resDirs)
    def existingR = mirrorSources()
    generateProtos()

    // resources
    def manifest = new File(out, 'aapt/AndroidManifest.xml')
    def pkg = mergeManifest(new File(base, 'src/main/AndroidManifest.xml'), resDirs, manifest)
    def gen = new File(out, 'r-src')
    gen.deleteDir(); gen.mkdirs()
    def symbolsDir = new File(out, 'aapt')
    def assets = new File(out, 'assets')
    assets.deleteDir(); assets.mkdirs()
    ([new File(base, 'src/main')] + resDirs).each { d ->
        def a = new File(d, 'assets')
        if (a.exists()) a.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def t = new File(assets, a.toPath().relativize(f.toPath()).toString())
            t.parentFile.mkdirs(); if (!t.exists()) Files.copy(f.toPath(), t.toPath())
        }
    }
    def extra = (props['android.rPackages'] ?: '').split(/[\s,]+/).findAll { it && !existingR.contains(it) && it != pkg }
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-I', frameworkApk(), '-F', new File(symbolsDir, 'resources.ap_'),
               '-J', gen, '--output-text-symbols', symbolsDir, '-A', assets,
               '--min-sdk-version', '24', '--target-sdk-version', '35']
    if (extra) cmd += ['--extra-packages', extra.join(':')]
    def appRes = new File(base, 'src/main/res')
    if (appRes.exists()) cmd += ['-S', appRes]
    resDirs.each { d -> if (new File(d, 'res').exists()) cmd += ['-S', new File(d, 'res')] }
    run(cmd)
    if (existingR.contains(pkg)) new File(gen, pkg.replace('.', '/') + '/R.java').delete()
    def appSymbols = readSymbols(new File(symbolsDir, 'R.txt'))
    def done = ([pkg] + extra + existingR) as Set
    resDirs.each { d ->
        def rtxt = new File(d, 'R.txt')
        def mf = new File(d, 'AndroidManifest.xml')
        if (!rtxt.exists() || !mf.exists()) return
        def lpkg = (mf.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
        if (!lpkg || !done.add(lpkg)) return
        def syms = readSymbols(rtxt).keySet().collect { appSymbols[it] }.findAll { it != null }
        writeR(gen, lpkg, syms, false)
    }
    compileR(gen, new File(out, 'r.jar'), [])
    // the stand-in for native-lib (stubs/native-lib), built for this JDK's JNI into target/native
    def javaHome = new File(System.getProperty('java.home'))
    def jni = new File(javaHome, 'include').exists() ? new File(javaHome, 'include') : new File(javaHome.parentFile, 'include')
    def nativeDir = new File(project.build.directory, 'native')
    nativeDir.mkdirs()
    run(['gcc', '-shared', '-fPIC', '-O2', "-I$jni"] + jni.listFiles().findAll { new File(it, 'jni_md.h').exists() }.collect { "-I$it" } +
            ['-o', new File(nativeDir, 'libnative-lib.so'), new File(base, 'stubs/native-lib/native-lib.c')])
    addJars(libs, 'main')
    addJars([[ga: 'android:r', v: '0', jars: [new File(out, 'r.jar')]]], 'main')
    project.setDependencyArtifacts(null)
} else {
    def mainRoots = parseList(props['android.implementation'])
    def testRoots = parseList(props['android.testImplementation'])
    def mainGas = new File(out, 'main-libs.txt').readLines() as Set
    def libs = libraries(collect(mainRoots + testRoots).findAll { ga, v -> !mainGas.contains(ga) })
    addJars(libs, 'test')
    def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
    cfg.parentFile.mkdirs()
    def props2 = new Properties()
    props2['android_merged_manifest'] = new File(out, 'aapt/AndroidManifest.xml').absolutePath
    props2['android_resource_apk'] = new File(out, 'aapt/resources.ap_').absolutePath
    props2['android_merged_assets'] = new File(out, 'assets').absolutePath
    props2['android_custom_package'] = props['android.package'] ?: 'com.kr.aldawaa'
    cfg.withOutputStream { props2.store(it, null) }
    project.setDependencyArtifacts(null)
}
